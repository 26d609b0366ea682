/*
 * Provides a GameLaunchTaskHandler from the module's postGameHandler method, which needs the
 * RetrogradeDatabase. Each get() first resolves the database from its provider, then delegates to
 * the module.
 */
package com.jalvazo.studio.controller;

import com.jalvazo.studio.controller.ppsspp.shared.main.GameLaunchTaskHandler;
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_PostGameHandlerFactory implements Factory<GameLaunchTaskHandler> {
  /**
   * Kept as a provider so the database is obtained only when a handler is actually requested, not
   * when the factory is built.
   */
  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  public MainApplicationModule_PostGameHandlerFactory(
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
  }

  @Override
  public GameLaunchTaskHandler get() {
    return postGameHandler(retrogradeDatabaseProvider.get());
  }

  public static MainApplicationModule_PostGameHandlerFactory create(
      javax.inject.Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return new MainApplicationModule_PostGameHandlerFactory(retrogradeDatabaseProvider);
  }

  /**
   * Rejects a null handler from the module with a NullPointerException.
   */
  public static GameLaunchTaskHandler postGameHandler(RetrogradeDatabase retrogradeDatabase) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.postGameHandler(retrogradeDatabase));
  }
}
