/*
 * Provides the SaveSyncManager from a Context and a DirectoriesManager, both resolved on each
 * get() and passed to the module's saveSyncManager. A sibling factory provides SaveSyncManagerImpl
 * from the same two inputs through a separate module method. The two bindings are distinct, so
 * whether they share one object is up to the module.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.swordfish.lemuroid.lib.savesync.SaveSyncManager;
import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_SaveSyncManagerFactory implements Factory<SaveSyncManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public MainApplicationModule_SaveSyncManagerFactory(Provider<Context> contextProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.contextProvider = contextProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SaveSyncManager get() {
    // The Context is resolved before the DirectoriesManager, and nothing is cached between calls.
    return saveSyncManager(contextProvider.get(), directoriesManagerProvider.get());
  }

  public static MainApplicationModule_SaveSyncManagerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DirectoriesManager> directoriesManagerProvider) {
    return new MainApplicationModule_SaveSyncManagerFactory(contextProvider, directoriesManagerProvider);
  }

  /**
   * Throws when the module returns null.
   */
  public static SaveSyncManager saveSyncManager(Context context,
      DirectoriesManager directoriesManager) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.saveSyncManager(context, directoriesManager));
  }
}
