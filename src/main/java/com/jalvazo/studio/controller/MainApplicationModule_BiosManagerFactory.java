/*
 * Supplies a BiosManager to the injection graph: get() asks the stored provider for a
 * DirectoriesManager and hands it to the static biosManager, which delegates to the shared
 * MainApplicationModule instance and rejects a null result. The factory caches nothing, so each
 * get() call reaches the module method again.
 */
package com.jalvazo.studio.controller;

import com.swordfish.lemuroid.lib.bios.BiosManager;
import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_BiosManagerFactory implements Factory<BiosManager> {
    private final Provider<DirectoriesManager> directoriesManagerProvider;

    public MainApplicationModule_BiosManagerFactory(
            Provider<DirectoriesManager> directoriesManagerProvider
    ) {
        this.directoriesManagerProvider = directoriesManagerProvider;
    }

    @Override
    public BiosManager get() {
        return biosManager(directoriesManagerProvider.get());
    }

    public static MainApplicationModule_BiosManagerFactory create(
            Provider<DirectoriesManager> directoriesManagerProvider
    ) {
        return new MainApplicationModule_BiosManagerFactory(directoriesManagerProvider);
    }

    /**
     * Static entry point usable without a factory instance; checkNotNullFromProvides throws a
     * NullPointerException if the module method returns null.
     */
    public static BiosManager biosManager(DirectoriesManager directoriesManager) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.biosManager(directoriesManager));
    }
}
