/*
 * Creates an InputDeviceManager from a Context and SharedPreferences, both taken from providers
 * when get() runs and forwarded through the static inputDeviceManager to
 * MainApplicationModule.INSTANCE. Nothing is cached, so each get() call means a fresh module call.
 */
package com.jalvazo.studio.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvazo.studio.controller.ppsspp.shared.input.InputDeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_InputDeviceManagerFactory implements Factory<InputDeviceManager> {
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public MainApplicationModule_InputDeviceManagerFactory(
            Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public InputDeviceManager get() {
        // Context is resolved before SharedPreferences because arguments evaluate left to right;
        // an exception from the Context provider leaves the preferences provider untouched.
        return inputDeviceManager(contextProvider.get(), sharedPreferencesProvider.get());
    }

    public static MainApplicationModule_InputDeviceManagerFactory create(
            Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MainApplicationModule_InputDeviceManagerFactory(contextProvider, sharedPreferencesProvider);
    }

    /**
     * A null from the module surfaces here as a NullPointerException.
     */
    public static InputDeviceManager inputDeviceManager(Context context,
                                                        SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.inputDeviceManager(context, sharedPreferences));
    }
}
