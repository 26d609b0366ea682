/*
 * Builds the LemuroidLibrary from a RetrogradeDatabase, a StorageProviderRegistry, a
 * GameMetadataProvider and a BiosManager. The four providers are stored at construction and
 * resolved only in get(), which passes the results to the static lemuroidLibrary and on to
 * MainApplicationModule.INSTANCE. Its inputs match the outputs of the registry, metadata and BIOS
 * factories in this package, and its own output is one of the inputs the GameLoader factory takes.
 */
package com.jalvazo.studio.controller;

import com.swordfish.lemuroid.lib.bios.BiosManager;
import com.swordfish.lemuroid.lib.library.LemuroidLibrary;
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase;
import com.swordfish.lemuroid.lib.library.metadata.GameMetadataProvider;
import com.swordfish.lemuroid.lib.storage.StorageProviderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_LemuroidLibraryFactory implements Factory<LemuroidLibrary> {
    private final Provider<RetrogradeDatabase> dbProvider;
    private final Provider<StorageProviderRegistry> storageProviderRegistryProvider;
    /**
     * The field named gameMetadataProvider holds a Provider of GameMetadataProvider, not the
     * metadata provider itself; get() must call get() on it to obtain the real object.
     */
    private final Provider<GameMetadataProvider> gameMetadataProvider;
    private final Provider<BiosManager> biosManagerProvider;

    public MainApplicationModule_LemuroidLibraryFactory(
            Provider<RetrogradeDatabase> dbProvider,
            Provider<StorageProviderRegistry> storageProviderRegistryProvider,
            Provider<GameMetadataProvider> gameMetadataProvider,
            Provider<BiosManager> biosManagerProvider) {
        this.dbProvider = dbProvider;
        this.storageProviderRegistryProvider = storageProviderRegistryProvider;
        this.gameMetadataProvider = gameMetadataProvider;
        this.biosManagerProvider = biosManagerProvider;
    }

    @Override
    public LemuroidLibrary get() {
        // Resolution order is database, registry, metadata, then BIOS manager; a throw from one
        // provider stops the ones after it.
        return lemuroidLibrary(dbProvider.get(), storageProviderRegistryProvider.get(), gameMetadataProvider.get(), biosManagerProvider.get());
    }

    public static MainApplicationModule_LemuroidLibraryFactory create(
            Provider<RetrogradeDatabase> dbProvider,
            Provider<StorageProviderRegistry> storageProviderRegistryProvider,
            Provider<GameMetadataProvider> gameMetadataProvider,
            Provider<BiosManager> biosManagerProvider) {
        return new MainApplicationModule_LemuroidLibraryFactory(dbProvider, storageProviderRegistryProvider, gameMetadataProvider, biosManagerProvider);
    }

    /**
     * All four parameter types differ, so an argument passed in the wrong position fails to
     * compile rather than producing a miswired library.
     */
    public static LemuroidLibrary lemuroidLibrary(
            RetrogradeDatabase db,
            StorageProviderRegistry storageProviderRegistry,
            GameMetadataProvider gameMetadataProvider,
            BiosManager biosManager) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.lemuroidLibrary(
                db, storageProviderRegistry, gameMetadataProvider, biosManager));
    }
}
