/*
 * Creates a CoreVariablesManager backed by SharedPreferences: get() fetches the preferences from
 * the injected provider and forwards them to the module through the static coreVariablesManager,
 * which enforces a non-null result.
 */
package com.jalvazo.studio.controller;

import android.content.SharedPreferences;

import com.swordfish.lemuroid.lib.core.CoreVariablesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_CoreVariablesManagerFactory implements Factory<CoreVariablesManager> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The provider is stored, not resolved, so the SharedPreferences are only requested when get()
     * runs.
     */
    public MainApplicationModule_CoreVariablesManagerFactory(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public CoreVariablesManager get() {
        return coreVariablesManager(sharedPreferencesProvider.get());
    }

    public static MainApplicationModule_CoreVariablesManagerFactory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MainApplicationModule_CoreVariablesManagerFactory(sharedPreferencesProvider);
    }

    /**
     * Callers that already hold SharedPreferences can use this directly and skip the provider.
     */
    public static CoreVariablesManager coreVariablesManager(SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.coreVariablesManager(sharedPreferences));
    }
}
