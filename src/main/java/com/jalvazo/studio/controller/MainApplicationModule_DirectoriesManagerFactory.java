/*
 * Builds the DirectoriesManager from a Context via
 * MainApplicationModule.INSTANCE.directoriesManager; the BiosManager, CoreUpdater and GameLoader
 * factories in this package each take a DirectoriesManager provider that this binding can fill.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_DirectoriesManagerFactory implements Factory<DirectoriesManager> {
    private final Provider<Context> contextProvider;

    public MainApplicationModule_DirectoriesManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DirectoriesManager get() {
        return directoriesManager(contextProvider.get());
    }

    public static MainApplicationModule_DirectoriesManagerFactory create(
            Provider<Context> contextProvider) {
        return new MainApplicationModule_DirectoriesManagerFactory(contextProvider);
    }

    /**
     * Throws NullPointerException when the module method returns null, so consumers never receive
     * a null DirectoriesManager.
     */
    public static DirectoriesManager directoriesManager(Context context) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.directoriesManager(context));
    }
}
