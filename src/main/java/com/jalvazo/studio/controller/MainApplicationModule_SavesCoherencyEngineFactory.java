/*
 * Builds the SavesCoherencyEngine from a SavesManager and a StatesManager. get() resolves the
 * saves manager first, then the states manager, and passes both to the module's
 * savesCoherencyEngine. This module also provides a SavesManager binding, built from a
 * DirectoriesManager, so requesting an engine can start that chain.
 */
package com.jalvazo.studio.controller;

import com.swordfish.lemuroid.lib.saves.SavesCoherencyEngine;
import com.swordfish.lemuroid.lib.saves.SavesManager;
import com.swordfish.lemuroid.lib.saves.StatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_SavesCoherencyEngineFactory implements Factory<SavesCoherencyEngine> {
  private final Provider<SavesManager> savesManagerProvider;

  private final Provider<StatesManager> statesManagerProvider;

  public MainApplicationModule_SavesCoherencyEngineFactory(
      Provider<SavesManager> savesManagerProvider, Provider<StatesManager> statesManagerProvider) {
    this.savesManagerProvider = savesManagerProvider;
    this.statesManagerProvider = statesManagerProvider;
  }

  @Override
  public SavesCoherencyEngine get() {
    // Nothing is cached, so each call gets fresh inputs only as far as their own providers supply
    // them.
    return savesCoherencyEngine(savesManagerProvider.get(), statesManagerProvider.get());
  }

  public static MainApplicationModule_SavesCoherencyEngineFactory create(
      javax.inject.Provider<SavesManager> savesManagerProvider,
      javax.inject.Provider<StatesManager> statesManagerProvider) {
    return new MainApplicationModule_SavesCoherencyEngineFactory(savesManagerProvider, statesManagerProvider);
  }

  /**
   * Throws on a null result from the module.
   */
  public static SavesCoherencyEngine savesCoherencyEngine(SavesManager savesManager,
      StatesManager statesManager) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.savesCoherencyEngine(savesManager, statesManager));
  }
}
