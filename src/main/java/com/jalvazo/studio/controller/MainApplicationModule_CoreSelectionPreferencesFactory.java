/*
 * Supplies CoresSelectionPreferences from the module's no-argument method; with no dependencies, a
 * single lazily created factory is reused by all callers of create().
 */
package com.jalvazo.studio.controller;

import com.jalvazo.studio.controller.ppsspp.shared.settings.CoresSelectionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainApplicationModule_CoreSelectionPreferencesFactory implements Factory<CoresSelectionPreferences> {
    @Override
    public CoresSelectionPreferences get() {
        return coreSelectionPreferences();
    }

    public static MainApplicationModule_CoreSelectionPreferencesFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call invokes the module method again and throws NullPointerException if it yields null.
     */
    public static CoresSelectionPreferences coreSelectionPreferences() {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.coreSelectionPreferences());
    }

    private static final class InstanceHolder {
        private static final MainApplicationModule_CoreSelectionPreferencesFactory INSTANCE = new MainApplicationModule_CoreSelectionPreferencesFactory();
    }
}
