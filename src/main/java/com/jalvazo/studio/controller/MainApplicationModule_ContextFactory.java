/*
 * Hands out the Context held by MainApplicationModule; the factory needs no inputs, so one shared
 * stateless instance serves every caller of create().
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainApplicationModule_ContextFactory implements Factory<Context> {
    @Override
    public Context get() {
        return context();
    }

    public static MainApplicationModule_ContextFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Context context() {
        return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.context());
    }

    /**
     * The holder class is loaded only when create() first touches it, so the single instance is
     * built lazily under the JVM's class-initialization locking.
     */
    private static final class InstanceHolder {
        private static final MainApplicationModule_ContextFactory INSTANCE = new MainApplicationModule_ContextFactory();
    }
}
