/*
 * Adapts SaveSyncWork_Factory to the assisted-factory interface so workers can be built from just
 * a context and WorkerParameters.
 */
package com.jalvazo.studio.controller.ppsspp.shared.savesync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SaveSyncWork_AssistedFactory_Impl implements SaveSyncWork_AssistedFactory {
  private final SaveSyncWork_Factory delegateFactory;

  SaveSyncWork_AssistedFactory_Impl(SaveSyncWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveSyncWork create(Context context, WorkerParameters params) {
    // Each call yields a new SaveSyncWork; the save sync and settings managers come from the
    // delegate's providers.
    return delegateFactory.get(context, params);
  }

  /**
   * InstanceFactory wraps the single adapter, so the returned provider hands back that same object
   * on every get.
   */
  public static Provider<SaveSyncWork_AssistedFactory> create(
      SaveSyncWork_Factory delegateFactory) {
    return InstanceFactory.create(new SaveSyncWork_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SaveSyncWork_AssistedFactory> createFactoryProvider(
      SaveSyncWork_Factory delegateFactory) {
    return InstanceFactory.create(new SaveSyncWork_AssistedFactory_Impl(delegateFactory));
  }
}
