/*
 * Turns SharedPreferences into a CoresSelection through
 * MainApplicationModule.INSTANCE.coresSelection, fetching the preferences from the provider each
 * time get() is called and checking that the module returned a value.
 */
package com.jalvazo.studio.controller;

import android.content.SharedPreferences;

import com.swordfish.lemuroid.lib.core.CoresSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_CoresSelectionFactory implements Factory<CoresSelection> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public MainApplicationModule_CoresSelectionFactory(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public CoresSelection get() {
        return coresSelection(sharedPreferencesProvider.get());
    }

    public static MainApplicationModule_CoresSelectionFactory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MainApplicationModule_CoresSelectionFactory(sharedPreferencesProvider);
    }

    /**
     * The fully qualified return type names the same CoresSelection imported above; a null from
     * the module raises NullPointerException instead of being injected.
     */
    public static com.swordfish.lemuroid.lib.core.CoresSelection coresSelection(
            SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.coresSelection(sharedPreferences));
    }
}
