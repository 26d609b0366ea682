/*
 * Declares one method through which a GameMenuLoadFragment receives its injected dependencies.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu;

public interface GameMenuLoadFragment_GeneratedInjector {
  void injectGameMenuLoadFragment(GameMenuLoadFragment gameMenuLoadFragment);
}
