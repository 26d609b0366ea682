/*
 * Implements the cache-cleaner assisted factory by forwarding each create call to a
 * CacheCleanerWork_Factory, which adds the settings dependency to the caller's context and
 * parameters. Both static methods wrap one new implementation in an InstanceFactory, so every get
 * on the returned provider yields that same object.
 */
package com.jalvazo.studio.controller.ppsspp.shared.storage.cache;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CacheCleanerWork_AssistedFactory_Impl implements CacheCleanerWork_AssistedFactory {
  private final CacheCleanerWork_Factory delegateFactory;

  CacheCleanerWork_AssistedFactory_Impl(CacheCleanerWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CacheCleanerWork create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<CacheCleanerWork_AssistedFactory> create(
      CacheCleanerWork_Factory delegateFactory) {
    return InstanceFactory.create(new CacheCleanerWork_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed for Dagger's internal Provider interface.
   */
  public static dagger.internal.Provider<CacheCleanerWork_AssistedFactory> createFactoryProvider(
      CacheCleanerWork_Factory delegateFactory) {
    return InstanceFactory.create(new CacheCleanerWork_AssistedFactory_Impl(delegateFactory));
  }
}
