/*
 * Yields the StorageProvider from the module's localSAFStorageProvider method, resolving a Context
 * on each get() call.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.swordfish.lemuroid.lib.storage.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_LocalSAFStorageProviderFactory implements Factory<StorageProvider> {
  private final Provider<Context> contextProvider;

  public MainApplicationModule_LocalSAFStorageProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageProvider get() {
    // Nothing is cached, so two get() calls reach the module twice; whether they share one object
    // depends on the module.
    return localSAFStorageProvider(contextProvider.get());
  }

  public static MainApplicationModule_LocalSAFStorageProviderFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new MainApplicationModule_LocalSAFStorageProviderFactory(contextProvider);
  }

  /**
   * Fails with a NullPointerException when the module returns null.
   */
  public static StorageProvider localSAFStorageProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.localSAFStorageProvider(context));
  }
}
