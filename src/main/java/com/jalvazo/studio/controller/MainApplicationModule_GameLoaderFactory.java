/*
 * Wires a GameLoader from eight collaborators: the library, the states and saves managers, core
 * variables, the database, the saves coherency engine, directories and BIOS handling. Each
 * dependency is held as a Provider and resolved only inside get(), which passes all eight values
 * in a fixed order to the static gameLoader and on to MainApplicationModule.INSTANCE.gameLoader.
 * Several inputs, such as LemuroidLibrary, DirectoriesManager and BiosManager, are also produced
 * by other factories in this package.
 */
package com.jalvazo.studio.controller;

import com.swordfish.lemuroid.lib.bios.BiosManager;
import com.swordfish.lemuroid.lib.core.CoreVariablesManager;
import com.swordfish.lemuroid.lib.game.GameLoader;
import com.swordfish.lemuroid.lib.library.LemuroidLibrary;
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase;
import com.swordfish.lemuroid.lib.saves.SavesCoherencyEngine;
import com.swordfish.lemuroid.lib.saves.SavesManager;
import com.swordfish.lemuroid.lib.saves.StatesManager;
import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_GameLoaderFactory implements Factory<GameLoader> {
    /**
     * Providers are stored unresolved; none is called in the constructor, so building the factory
     * triggers no dependency creation.
     */
    private final Provider<LemuroidLibrary> lemuroidLibraryProvider;
    private final Provider<StatesManager> statesManagerProvider;
    private final Provider<SavesManager> savesManagerProvider;
    private final Provider<CoreVariablesManager> coreVariablesManagerProvider;
    private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;
    private final Provider<SavesCoherencyEngine> savesCoherencyEngineProvider;
    private final Provider<DirectoriesManager> directoriesManagerProvider;
    private final Provider<BiosManager> biosManagerProvider;

    /**
     * Parameter order matches the field order and the argument order used by get() and gameLoader;
     * since all eight types are distinct, passing providers in the wrong positions fails to
     * compile instead of silently miswiring.
     */
    public MainApplicationModule_GameLoaderFactory(
            Provider<LemuroidLibrary> lemuroidLibraryProvider,
            Provider<StatesManager> statesManagerProvider,
            Provider<SavesManager> savesManagerProvider,
            Provider<CoreVariablesManager> coreVariablesManagerProvider,
            Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
            Provider<SavesCoherencyEngine> savesCoherencyEngineProvider,
            Provider<DirectoriesManager> directoriesManagerProvider,
            Provider<BiosManager> biosManagerProvider) {
        this.lemuroidLibraryProvider = lemuroidLibraryProvider;
        this.statesManagerProvider = statesManagerProvider;
        this.savesManagerProvider = savesManagerProvider;
        this.coreVariablesManagerProvider = coreVariablesManagerProvider;
        this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
        this.savesCoherencyEngineProvider = savesCoherencyEngineProvider;
        this.directoriesManagerProvider = directoriesManagerProvider;
        this.biosManagerProvider = biosManagerProvider;
    }

    @Override
    public GameLoader get() {
        // Providers are called left to right, from the library to the BIOS manager; if one throws,
        // the later ones are never asked. Each call reaches the module again, so repeated get()
        // calls share a GameLoader only if the module method itself returns a shared one.
        return gameLoader(lemuroidLibraryProvider.get(), statesManagerProvider.get(), savesManagerProvider.get(), coreVariablesManagerProvider.get(), retrogradeDatabaseProvider.get(), savesCoherencyEngineProvider.get(), directoriesManagerProvider.get(), biosManagerProvider.get());
    }

    public static MainApplicationModule_GameLoaderFactory create(
            Provider<LemuroidLibrary> lemuroidLibraryProvider,
            Provider<StatesManager> statesManagerProvider,
            Provider<SavesManager> savesManagerProvider,
            Provider<CoreVariablesManager> coreVariablesManagerProvider,
            Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
            Provider<SavesCoherencyEngine> savesCoherencyEngineProvider,
            Provider<DirectoriesManager> directoriesManagerProvider,
            Provider<BiosManager> biosManagerProvider) {
        return new MainApplicationModule_GameLoaderFactory(lemuroidLibraryProvider, statesManagerProvider, savesManagerProvider, coreVariablesManagerProvider, retrogradeDatabaseProvider, savesCoherencyEngineProvider, directoriesManagerProvider, biosManagerProvider);
    }

    /**
     * The static form lets callers that already hold all eight objects build a GameLoader without
     * providers; the null check turns a null from the module into a NullPointerException.
     */
    public static GameLoader gameLoader(
            LemuroidLibrary lemuroidLibrary,
            StatesManager statesManager,
            SavesManager savesManager,
            CoreVariablesManager coreVariablesManager,
            RetrogradeDatabase retrogradeDatabase,
            SavesCoherencyEngine savesCoherencyEngine,
            DirectoriesManager directoriesManager,
            BiosManager biosManager) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.gameLoader(lemuroidLibrary, statesManager, savesManager, coreVariablesManager, retrogradeDatabase, savesCoherencyEngine, directoriesManager, biosManager));
    }
}
