/*
 * Declares one method through which a GameActivity receives its injected dependencies.
 */
package com.jalvazo.studio.controller.ppsspp.shared.game;

public interface GameActivity_GeneratedInjector {
  void injectGameActivity(GameActivity gameActivity);
}
