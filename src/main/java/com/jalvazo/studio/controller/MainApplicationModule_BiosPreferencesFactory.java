/*
 * Builds BiosPreferences from a BiosManager that get() pulls from the injected provider on each
 * call, leaving construction to MainApplicationModule.INSTANCE.biosPreferences.
 */
package com.jalvazo.studio.controller;

import com.jalvazo.studio.controller.ppsspp.shared.settings.BiosPreferences;
import com.swordfish.lemuroid.lib.bios.BiosManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_BiosPreferencesFactory implements Factory<BiosPreferences> {
    private final Provider<BiosManager> biosManagerProvider;

    public MainApplicationModule_BiosPreferencesFactory(Provider<BiosManager> biosManagerProvider
    ) {
        this.biosManagerProvider = biosManagerProvider;
    }

    @Override
    public BiosPreferences get() {
        // The provider is consulted on every call; whether the same BiosManager comes back depends
        // on how that provider is bound, not on this class.
        return biosPreferences(biosManagerProvider.get());
    }

    public static MainApplicationModule_BiosPreferencesFactory create(
            Provider<BiosManager> biosManagerProvider
    ) {
        return new MainApplicationModule_BiosPreferencesFactory(biosManagerProvider);
    }

    /**
     * A null from the module method becomes a NullPointerException here rather than a null
     * injected value.
     */
    public static BiosPreferences biosPreferences(BiosManager biosManager) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.biosPreferences(biosManager));
    }
}
