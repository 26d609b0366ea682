/*
 * Provides a CoverLoader built from a Context; get() resolves the Context provider and passes it
 * to the static coverLoader, which calls the module and refuses a null result.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.jalvazo.studio.controller.ppsspp.shared.covers.CoverLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_CoverLoaderFactory implements Factory<CoverLoader> {
    private final Provider<Context> contextProvider;

    public MainApplicationModule_CoverLoaderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * No caching happens here, so each call yields whatever the module method returns for the
     * Context supplied at that moment.
     */
    @Override
    public CoverLoader get() {
        return coverLoader(contextProvider.get());
    }

    public static MainApplicationModule_CoverLoaderFactory create(
            Provider<Context> contextProvider) {
        return new MainApplicationModule_CoverLoaderFactory(contextProvider);
    }

    public static CoverLoader coverLoader(Context context) {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.coverLoader(context));
    }
}
