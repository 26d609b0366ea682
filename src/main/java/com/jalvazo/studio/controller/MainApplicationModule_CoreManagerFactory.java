/*
 * Produces the CoreUpdater binding by combining a DirectoriesManager and a Retrofit instance, each
 * fetched from its own provider inside get(), and passing both to
 * MainApplicationModule.INSTANCE.coreManager. The static coreManager method is the one place that
 * calls the module, so get() and direct static callers share the same null check.
 */
package com.jalvazo.studio.controller;

import com.swordfish.lemuroid.lib.core.CoreUpdater;
import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainApplicationModule_CoreManagerFactory implements Factory<CoreUpdater> {
    private final Provider<DirectoriesManager> directoriesManagerProvider;

    private final Provider<Retrofit> retrofitProvider;

    public MainApplicationModule_CoreManagerFactory(
            Provider<DirectoriesManager> directoriesManagerProvider,
            Provider<Retrofit> retrofitProvider) {
        this.directoriesManagerProvider = directoriesManagerProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CoreUpdater get() {
        // Arguments are evaluated left to right, so the DirectoriesManager provider is called
        // before the Retrofit one; an exception from the first keeps the second from running.
        return coreManager(directoriesManagerProvider.get(), retrofitProvider.get());
    }

    public static MainApplicationModule_CoreManagerFactory create(
            Provider<DirectoriesManager> directoriesManagerProvider,
            Provider<Retrofit> retrofitProvider) {
        return new MainApplicationModule_CoreManagerFactory(directoriesManagerProvider, retrofitProvider);
    }

    public static CoreUpdater coreManager(
            DirectoriesManager directoriesManager,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.coreManager(directoriesManager, retrofit));
    }
}
