/*
 * Declares one method through which a GameMenuActivity receives its injected dependencies.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu;

public interface GameMenuActivity_GeneratedInjector {
  void injectGameMenuActivity(GameMenuActivity gameMenuActivity);
}
