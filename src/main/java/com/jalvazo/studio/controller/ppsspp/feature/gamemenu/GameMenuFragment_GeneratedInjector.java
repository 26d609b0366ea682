/*
 * Declares one method through which a GameMenuFragment receives its injected dependencies.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu;

public interface GameMenuFragment_GeneratedInjector {
  void injectGameMenuFragment(GameMenuFragment gameMenuFragment);
}
