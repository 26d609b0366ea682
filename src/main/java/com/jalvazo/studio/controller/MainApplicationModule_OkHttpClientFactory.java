/*
 * Hands out the module's OkHttpClient. It needs no inputs, so the factory is one shared object
 * reached through create().
 */
package com.jalvazo.studio.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class MainApplicationModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return okHttpClient();
  }

  public static MainApplicationModule_OkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient okHttpClient() {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.okHttpClient());
  }

  /**
   * The holder class is loaded on first use of create(), so the instance is built lazily and the
   * JVM makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainApplicationModule_OkHttpClientFactory INSTANCE = new MainApplicationModule_OkHttpClientFactory();
  }
}
