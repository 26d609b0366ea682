/*
 * Wraps KeyModule.provide as a Dagger factory for ChooseModeViewModel's key-set entry. create
 * hands back a single lazily created instance, and get boxes the true result as a Boolean.
 */
package com.jalvazo.studio.controller.ui.choose_mode;

import dagger.internal.Factory;

public final class ChooseModeViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseModeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChooseModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
