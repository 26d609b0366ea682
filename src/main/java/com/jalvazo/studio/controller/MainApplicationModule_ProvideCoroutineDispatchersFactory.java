/*
 * Supplies CoroutineDispatchers from the module without any inputs, so create() returns a lazily
 * built singleton factory. The app coroutine scope factory takes this binding as its input.
 */
package com.jalvazo.studio.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fxc.dev.common.dispatcher.CoroutineDispatchers;

public final class MainApplicationModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  @Override
  public CoroutineDispatchers get() {
    return provideCoroutineDispatchers();
  }

  public static MainApplicationModule_ProvideCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static CoroutineDispatchers provideCoroutineDispatchers() {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.provideCoroutineDispatchers());
  }

  private static final class InstanceHolder {
    private static final MainApplicationModule_ProvideCoroutineDispatchersFactory INSTANCE = new MainApplicationModule_ProvideCoroutineDispatchersFactory();
  }
}
