/*
 * Provides SaveSyncManagerImpl by resolving a Context and a DirectoriesManager, in that order, on
 * each get() and handing them to the module's saveSyncManagerImpl. It mirrors the SaveSyncManager
 * factory but goes through its own module method, so the two bindings can be injected
 * independently.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.swordfish.lemuroid.ext.feature.savesync.SaveSyncManagerImpl;
import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_SaveSyncManagerImplFactory implements Factory<SaveSyncManagerImpl> {
  /**
   * Stored as providers, so the Context and directories are looked up only when an instance is
   * requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public MainApplicationModule_SaveSyncManagerImplFactory(Provider<Context> contextProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.contextProvider = contextProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SaveSyncManagerImpl get() {
    return saveSyncManagerImpl(contextProvider.get(), directoriesManagerProvider.get());
  }

  public static MainApplicationModule_SaveSyncManagerImplFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DirectoriesManager> directoriesManagerProvider) {
    return new MainApplicationModule_SaveSyncManagerImplFactory(contextProvider, directoriesManagerProvider);
  }

  /**
   * A null from the module becomes a NullPointerException instead of being injected.
   */
  public static SaveSyncManagerImpl saveSyncManagerImpl(Context context,
      DirectoriesManager directoriesManager) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.saveSyncManagerImpl(context, directoriesManager));
  }
}
