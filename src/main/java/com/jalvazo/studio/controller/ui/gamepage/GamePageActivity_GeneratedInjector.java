/*
 * Declares the entry point that fills a GamePageActivity's injected members.
 */
package com.jalvazo.studio.controller.ui.gamepage;

public interface GamePageActivity_GeneratedInjector {
  void injectGamePageActivity(GamePageActivity gamePageActivity);
}
