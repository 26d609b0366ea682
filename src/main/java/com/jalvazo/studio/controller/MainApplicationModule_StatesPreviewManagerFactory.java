/*
 * Supplies StatesPreviewManager to Dagger. get() reads a DirectoriesManager from its provider and
 * routes it through the static statesPreviewManager method, which calls
 * MainApplicationModule.INSTANCE and rejects a null return with a NullPointerException.
 */
package com.jalvazo.studio.controller;

import com.swordfish.lemuroid.lib.saves.StatesPreviewManager;
import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_StatesPreviewManagerFactory implements Factory<StatesPreviewManager> {
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public MainApplicationModule_StatesPreviewManagerFactory(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public StatesPreviewManager get() {
    // The provider is consulted on every call, so the argument is whatever it returns at that
    // moment; this factory stores no result of its own.
    return statesPreviewManager(directoriesManagerProvider.get());
  }

  public static MainApplicationModule_StatesPreviewManagerFactory create(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new MainApplicationModule_StatesPreviewManagerFactory(directoriesManagerProvider);
  }

  public static StatesPreviewManager statesPreviewManager(
      DirectoriesManager directoriesManager) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.statesPreviewManager(directoriesManager));
  }
}
