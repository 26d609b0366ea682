/*
 * Adapts the worker factory to the assisted-factory interface, so the worker map can build
 * CoreUpdateWork from a context and WorkerParameters. Each create call delegates to the shared
 * factory, and the static methods wrap one adapter in a constant provider.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CoreUpdateWork_AssistedFactory_Impl implements CoreUpdateWork_AssistedFactory {
  private final CoreUpdateWork_Factory delegateFactory;

  CoreUpdateWork_AssistedFactory_Impl(CoreUpdateWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CoreUpdateWork create(Context context, WorkerParameters params) {
    // Passes the two runtime arguments straight through; the other dependencies come from the
    // delegate's providers.
    return delegateFactory.get(context, params);
  }

  public static Provider<CoreUpdateWork_AssistedFactory> create(CoreUpdateWork_Factory delegateFactory) {
    return InstanceFactory.create(new CoreUpdateWork_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CoreUpdateWork_AssistedFactory> createFactoryProvider(
      CoreUpdateWork_Factory delegateFactory) {
    return InstanceFactory.create(new CoreUpdateWork_AssistedFactory_Impl(delegateFactory));
  }
}
