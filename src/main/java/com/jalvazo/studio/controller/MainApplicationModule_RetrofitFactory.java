/*
 * Returns the module's Retrofit instance. It takes no inputs, so create() always returns one
 * lazily built factory.
 */
package com.jalvazo.studio.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MainApplicationModule_RetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return retrofit();
  }

  public static MainApplicationModule_RetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module call runs on every invocation, and a null result throws.
   */
  public static Retrofit retrofit() {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.retrofit());
  }

  private static final class InstanceHolder {
    private static final MainApplicationModule_RetrofitFactory INSTANCE = new MainApplicationModule_RetrofitFactory();
  }
}
