/*
 * Declares one method through which a GameMenuSaveFragment receives its injected dependencies.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu;

public interface GameMenuSaveFragment_GeneratedInjector {
  void injectGameMenuSaveFragment(GameMenuSaveFragment gameMenuSaveFragment);
}
