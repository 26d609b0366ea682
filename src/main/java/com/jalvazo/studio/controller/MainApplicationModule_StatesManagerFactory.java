/*
 * Supplies StatesManager by taking a DirectoriesManager from its provider and handing it to
 * MainApplicationModule.INSTANCE.statesManager. A null result from the module raises a
 * NullPointerException through Dagger's Preconditions.
 */
package com.jalvazo.studio.controller;

import com.swordfish.lemuroid.lib.saves.StatesManager;
import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_StatesManagerFactory implements Factory<StatesManager> {
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public MainApplicationModule_StatesManagerFactory(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public StatesManager get() {
    return statesManager(directoriesManagerProvider.get());
  }

  public static MainApplicationModule_StatesManagerFactory create(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new MainApplicationModule_StatesManagerFactory(directoriesManagerProvider);
  }

  /**
   * Usable without a factory instance when a DirectoriesManager is already at hand, and it
   * performs the same null check that get() relies on.
   */
  public static StatesManager statesManager(DirectoriesManager directoriesManager) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.statesManager(directoriesManager));
  }
}
