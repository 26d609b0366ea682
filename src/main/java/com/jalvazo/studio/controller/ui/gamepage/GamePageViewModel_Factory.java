/*
 * Builds GamePageViewModel from an application context, the RetrogradeDatabase and a
 * DirectoriesManager, each held as a provider. get resolves all three providers on each call and
 * passes the results to newInstance, which calls the constructor. create only wraps the providers
 * in a new factory and resolves nothing.
 */
package com.jalvazo.studio.controller.ui.gamepage;

import android.content.Context;

import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase;
import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePageViewModel_Factory implements Factory<GamePageViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public GamePageViewModel_Factory(Provider<Context> appContextProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public GamePageViewModel get() {
    // Arguments are resolved in constructor order: context, then database, then directories
    // manager.
    return newInstance(appContextProvider.get(), retrogradeDbProvider.get(), directoriesManagerProvider.get());
  }

  public static GamePageViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new GamePageViewModel_Factory(appContextProvider, retrogradeDbProvider, directoriesManagerProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies.
   */
  public static GamePageViewModel newInstance(Context appContext, RetrogradeDatabase retrogradeDb,
      DirectoriesManager directoriesManager) {
    return new GamePageViewModel(appContext, retrogradeDb, directoriesManager);
  }
}
