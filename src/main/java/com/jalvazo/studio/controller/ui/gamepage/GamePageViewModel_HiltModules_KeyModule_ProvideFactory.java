/*
 * Wraps KeyModule.provide as a Dagger factory for GamePageViewModel's key-set entry. create
 * returns a single lazily created instance, and get boxes the true result as a Boolean.
 */
package com.jalvazo.studio.controller.ui.gamepage;

import dagger.internal.Factory;

public final class GamePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GamePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GamePageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GamePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
