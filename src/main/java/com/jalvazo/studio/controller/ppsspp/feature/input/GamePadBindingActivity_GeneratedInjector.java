/*
 * Declares one method through which a GamePadBindingActivity receives its injected dependencies.
 */
package com.jalvazo.studio.controller.ppsspp.feature.input;

public interface GamePadBindingActivity_GeneratedInjector {
  void injectGamePadBindingActivity(GamePadBindingActivity gamePadBindingActivity);
}
