/*
 * Builds a CoroutineScope by resolving CoroutineDispatchers and passing them to the module's
 * provideAppCoroutineScope. The dispatchers come from another binding, so this factory sits
 * downstream of the dispatchers factory in the graph.
 */
package com.jalvazo.studio.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fxc.dev.common.dispatcher.CoroutineDispatchers;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MainApplicationModule_ProvideAppCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public MainApplicationModule_ProvideAppCoroutineScopeFactory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing here caches the scope, so every get() call reaches the module method again.
    return provideAppCoroutineScope(dispatchersProvider.get());
  }

  public static MainApplicationModule_ProvideAppCoroutineScopeFactory create(
      javax.inject.Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MainApplicationModule_ProvideAppCoroutineScopeFactory(dispatchersProvider);
  }

  /**
   * Throws a NullPointerException if the module returns a null scope.
   */
  public static CoroutineScope provideAppCoroutineScope(CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.provideAppCoroutineScope(dispatchers));
  }
}
