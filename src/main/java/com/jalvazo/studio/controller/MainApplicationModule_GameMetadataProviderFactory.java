/*
 * Adapts a LibretroDBManager into the GameMetadataProvider binding: get() pulls the manager from
 * its provider, and the static gameMetadataProvider asks MainApplicationModule.INSTANCE to build
 * the result from it, throwing if the module returns null.
 */
package com.jalvazo.studio.controller;

import com.swordfish.lemuroid.lib.library.metadata.GameMetadataProvider;
import com.swordfish.lemuroid.metadata.libretrodb.db.LibretroDBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_GameMetadataProviderFactory implements Factory<GameMetadataProvider> {
    private final Provider<LibretroDBManager> libretroDBManagerProvider;

    public MainApplicationModule_GameMetadataProviderFactory(
            Provider<LibretroDBManager> libretroDBManagerProvider) {
        this.libretroDBManagerProvider = libretroDBManagerProvider;
    }

    @Override
    public GameMetadataProvider get() {
        // The LibretroDBManager is requested anew on every call; this class keeps no reference to
        // a previously built GameMetadataProvider.
        return gameMetadataProvider(libretroDBManagerProvider.get());
    }

    public static MainApplicationModule_GameMetadataProviderFactory create(
            Provider<LibretroDBManager> libretroDBManagerProvider) {
        return new MainApplicationModule_GameMetadataProviderFactory(libretroDBManagerProvider);
    }

    public static GameMetadataProvider gameMetadataProvider(LibretroDBManager libretroDBManager) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.gameMetadataProvider(libretroDBManager));
    }
}
