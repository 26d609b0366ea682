/*
 * Declares one method through which a GameMenuCoreOptionsFragment receives its injected
 * dependencies.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu;

public interface GameMenuCoreOptionsFragment_GeneratedInjector {
  void injectGameMenuCoreOptionsFragment(GameMenuCoreOptionsFragment gameMenuCoreOptionsFragment);
}
