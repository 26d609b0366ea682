/*
 * Sets GamePageActivity's game interactor, launch-task handler and cover loader fields from three
 * providers. injectMembers draws one value from each provider per call, in that order, and hands
 * each value to a static setter that writes the field directly. The static setters can also be
 * called alone to set a single field.
 */
package com.jalvazo.studio.controller.ui.gamepage;

import com.jalvazo.studio.controller.ppsspp.shared.GameInteractor;
import com.jalvazo.studio.controller.ppsspp.shared.covers.CoverLoader;
import com.jalvazo.studio.controller.ppsspp.shared.main.GameLaunchTaskHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamePageActivity_MembersInjector implements MembersInjector<GamePageActivity> {
  private final Provider<GameInteractor> gameInteractorProvider;

  private final Provider<GameLaunchTaskHandler> gameLaunchTaskHandlerProvider;

  private final Provider<CoverLoader> coverLoaderProvider;

  public GamePageActivity_MembersInjector(Provider<GameInteractor> gameInteractorProvider,
      Provider<GameLaunchTaskHandler> gameLaunchTaskHandlerProvider,
      Provider<CoverLoader> coverLoaderProvider) {
    this.gameInteractorProvider = gameInteractorProvider;
    this.gameLaunchTaskHandlerProvider = gameLaunchTaskHandlerProvider;
    this.coverLoaderProvider = coverLoaderProvider;
  }

  public static MembersInjector<GamePageActivity> create(
      Provider<GameInteractor> gameInteractorProvider,
      Provider<GameLaunchTaskHandler> gameLaunchTaskHandlerProvider,
      Provider<CoverLoader> coverLoaderProvider) {
    return new GamePageActivity_MembersInjector(gameInteractorProvider, gameLaunchTaskHandlerProvider, coverLoaderProvider);
  }

  @Override
  public void injectMembers(GamePageActivity instance) {
    // Each provider is asked again on every injection, so two activities get the same object only
    // if the provider is scoped that way.
    injectGameInteractor(instance, gameInteractorProvider.get());
    injectGameLaunchTaskHandler(instance, gameLaunchTaskHandlerProvider.get());
    injectCoverLoader(instance, coverLoaderProvider.get());
  }

  public static void injectGameInteractor(GamePageActivity instance,
      GameInteractor gameInteractor) {
    // No null check is made here, so whatever the provider returned is stored as is.
    instance.gameInteractor = gameInteractor;
  }

  public static void injectGameLaunchTaskHandler(GamePageActivity instance,
      GameLaunchTaskHandler gameLaunchTaskHandler) {
    instance.gameLaunchTaskHandler = gameLaunchTaskHandler;
  }

  public static void injectCoverLoader(GamePageActivity instance, CoverLoader coverLoader) {
    instance.coverLoader = coverLoader;
  }
}
