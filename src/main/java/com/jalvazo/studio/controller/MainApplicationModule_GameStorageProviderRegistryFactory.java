/*
 * Builds the StorageProviderRegistry from a Context and a Set of StorageProvider instances. get()
 * resolves both providers, Context first, and passes them to the static
 * gameStorageProviderRegistry, which lets MainApplicationModule.INSTANCE construct the registry
 * and rejects a null result.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.swordfish.lemuroid.lib.storage.StorageProvider;
import com.swordfish.lemuroid.lib.storage.StorageProviderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class MainApplicationModule_GameStorageProviderRegistryFactory implements Factory<StorageProviderRegistry> {
    private final Provider<Context> contextProvider;

    /**
     * The whole Set comes from the graph's bindings, and this factory passes that set reference on
     * to the module as received, whether it is empty or not.
     */
    private final Provider<Set<StorageProvider>> providersProvider;

    public MainApplicationModule_GameStorageProviderRegistryFactory(
            Provider<Context> contextProvider,
            Provider<Set<StorageProvider>> providersProvider) {
        this.contextProvider = contextProvider;
        this.providersProvider = providersProvider;
    }

    @Override
    public StorageProviderRegistry get() {
        return gameStorageProviderRegistry(contextProvider.get(), providersProvider.get());
    }

    public static MainApplicationModule_GameStorageProviderRegistryFactory create(
            Provider<Context> contextProvider,
            Provider<Set<StorageProvider>> providersProvider) {
        return new MainApplicationModule_GameStorageProviderRegistryFactory(contextProvider, providersProvider);
    }

    /**
     * Callers holding a ready Context and provider set can build a registry here without going
     * through get().
     */
    public static StorageProviderRegistry gameStorageProviderRegistry(Context context,
                                                                      Set<StorageProvider> providers) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.gameStorageProviderRegistry(context, providers));
    }
}
