/*
 * Builds the StorageProvider for local games. Each get() pulls a Context and a DirectoriesManager
 * from their providers and hands both to the module's localGameStorageProvider method. The factory
 * stores the providers, not their values, so these dependencies are resolved only when an instance
 * is requested, and nothing is cached here.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.swordfish.lemuroid.lib.storage.DirectoriesManager;
import com.swordfish.lemuroid.lib.storage.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_LocalGameStorageProviderFactory implements Factory<StorageProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public MainApplicationModule_LocalGameStorageProviderFactory(Provider<Context> contextProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.contextProvider = contextProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public StorageProvider get() {
    // Java evaluates arguments left to right, so the Context is resolved before the
    // DirectoriesManager.
    return localGameStorageProvider(contextProvider.get(), directoriesManagerProvider.get());
  }

  public static MainApplicationModule_LocalGameStorageProviderFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DirectoriesManager> directoriesManagerProvider) {
    return new MainApplicationModule_LocalGameStorageProviderFactory(contextProvider, directoriesManagerProvider);
  }

  /**
   * A null result from the module fails fast here with a NullPointerException.
   */
  public static StorageProvider localGameStorageProvider(Context context,
      DirectoriesManager directoriesManager) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.localGameStorageProvider(context, directoriesManager));
  }
}
