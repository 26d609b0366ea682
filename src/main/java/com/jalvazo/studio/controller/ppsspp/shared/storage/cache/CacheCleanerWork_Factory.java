/*
 * Builds CacheCleanerWork objects by combining the runtime context and worker parameters with a
 * SettingsManager taken from an injected provider.
 */
package com.jalvazo.studio.controller.ppsspp.shared.storage.cache;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager;

import javax.inject.Provider;

public final class CacheCleanerWork_Factory {
  private final Provider<SettingsManager> settingsManagerProvider;

  public CacheCleanerWork_Factory(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public CacheCleanerWork get(Context appContext, WorkerParameters params) {
    // The provider is queried on every call, so workers share one SettingsManager only if that
    // provider is scoped to return one.
    return newInstance(appContext, params, settingsManagerProvider.get());
  }

  public static CacheCleanerWork_Factory create(Provider<SettingsManager> settingsManagerProvider) {
    return new CacheCleanerWork_Factory(settingsManagerProvider);
  }

  /**
   * Static path that takes all three arguments directly and bypasses the provider.
   */
  public static CacheCleanerWork newInstance(Context appContext, WorkerParameters params,
      SettingsManager settingsManager) {
    return new CacheCleanerWork(appContext, params, settingsManager);
  }
}
