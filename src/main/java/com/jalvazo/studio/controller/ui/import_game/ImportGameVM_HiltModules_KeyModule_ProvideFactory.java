/*
 * Lets Dagger read KeyModule's marker through a Factory. get() boxes the result of the static
 * provide(), which forwards to KeyModule.provide(). create() hands out one shared instance, made
 * when the holder class is first loaded.
 */
package com.jalvazo.studio.controller.ui.import_game;

import dagger.internal.Factory;

/**
 * Wraps the key-module marker as a Factory, delegating so the value is defined once.
 */
public final class ImportGameVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImportGameVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImportGameVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ImportGameVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportGameVM_HiltModules_KeyModule_ProvideFactory();
  }
}
