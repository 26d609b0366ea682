/*
 * Assembles a GameLauncher from a CoresSelection and a GameLaunchTaskHandler. Both providers stay
 * unresolved until get(), which fetches them and routes them through the static gameLauncher to
 * MainApplicationModule.INSTANCE; the CoresSelection input is the same type the CoresSelection
 * factory in this package builds from SharedPreferences.
 */
package com.jalvazo.studio.controller;

import com.jalvazo.studio.controller.ppsspp.shared.game.GameLauncher;
import com.jalvazo.studio.controller.ppsspp.shared.main.GameLaunchTaskHandler;
import com.swordfish.lemuroid.lib.core.CoresSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_GameLauncherFactory implements Factory<GameLauncher> {
    private final Provider<CoresSelection> coresSelectionProvider;

    private final Provider<GameLaunchTaskHandler> gameLaunchTaskHandlerProvider;

    public MainApplicationModule_GameLauncherFactory(
            Provider<CoresSelection> coresSelectionProvider,
            Provider<GameLaunchTaskHandler> gameLaunchTaskHandlerProvider) {
        this.coresSelectionProvider = coresSelectionProvider;
        this.gameLaunchTaskHandlerProvider = gameLaunchTaskHandlerProvider;
    }

    @Override
    public GameLauncher get() {
        // CoresSelection is fetched before the GameLaunchTaskHandler because Java evaluates
        // arguments left to right; a failure in the first provider skips the second.
        return gameLauncher(coresSelectionProvider.get(), gameLaunchTaskHandlerProvider.get());
    }

    public static MainApplicationModule_GameLauncherFactory create(
            Provider<CoresSelection> coresSelectionProvider,
            Provider<GameLaunchTaskHandler> gameLaunchTaskHandlerProvider) {
        return new MainApplicationModule_GameLauncherFactory(coresSelectionProvider, gameLaunchTaskHandlerProvider);
    }

    /**
     * The non-null result is enforced here, covering both get() and direct static use.
     */
    public static GameLauncher gameLauncher(
            CoresSelection coresSelection,
            GameLaunchTaskHandler gameLaunchTaskHandler) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.gameLauncher(coresSelection, gameLaunchTaskHandler));
    }
}
