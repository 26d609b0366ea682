/*
 * Assembles a GameInteractor from three inputs: the RetrogradeDatabase, a ShortcutsGenerator and a
 * GameLauncher. Each get() resolves all three from their providers, in that order, and passes them
 * to the module's provideGameInteractor, then returns its non-null result. Because the factory
 * holds providers rather than values, none of the three is built until an interactor is requested.
 * The factory keeps no state besides these providers.
 */
package com.jalvazo.studio.controller;

import com.jalvazo.studio.controller.ppsspp.feature.shortcuts.ShortcutsGenerator;
import com.jalvazo.studio.controller.ppsspp.shared.GameInteractor;
import com.jalvazo.studio.controller.ppsspp.shared.game.GameLauncher;
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvideGameInteractorFactory implements Factory<GameInteractor> {
  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  private final Provider<ShortcutsGenerator> shortcutsGeneratorProvider;

  private final Provider<GameLauncher> gameLauncherProvider;

  public MainApplicationModule_ProvideGameInteractorFactory(
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<ShortcutsGenerator> shortcutsGeneratorProvider,
      Provider<GameLauncher> gameLauncherProvider) {
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
    this.shortcutsGeneratorProvider = shortcutsGeneratorProvider;
    this.gameLauncherProvider = gameLauncherProvider;
  }

  @Override
  public GameInteractor get() {
    // The providers are resolved left to right, so if building the database throws, the shortcuts
    // generator and launcher are never requested.
    return provideGameInteractor(retrogradeDatabaseProvider.get(), shortcutsGeneratorProvider.get(), gameLauncherProvider.get());
  }

  public static MainApplicationModule_ProvideGameInteractorFactory create(
      javax.inject.Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      javax.inject.Provider<ShortcutsGenerator> shortcutsGeneratorProvider,
      javax.inject.Provider<GameLauncher> gameLauncherProvider) {
    return new MainApplicationModule_ProvideGameInteractorFactory(retrogradeDatabaseProvider, shortcutsGeneratorProvider, gameLauncherProvider);
  }

  /**
   * Throws if the module returns null.
   */
  public static GameInteractor provideGameInteractor(RetrogradeDatabase retrogradeDatabase,
      ShortcutsGenerator shortcutsGenerator, GameLauncher gameLauncher) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.provideGameInteractor(retrogradeDatabase, shortcutsGenerator, gameLauncher));
  }
}
