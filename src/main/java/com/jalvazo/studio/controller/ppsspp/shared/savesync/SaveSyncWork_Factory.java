/*
 * Produces SaveSyncWork instances by pairing the runtime context and parameters with an injected
 * save sync manager and settings manager. get resolves both through providers and delegates to
 * newInstance, the only place the constructor is invoked.
 */
package com.jalvazo.studio.controller.ppsspp.shared.savesync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager;
import com.swordfish.lemuroid.lib.savesync.SaveSyncManager;

import javax.inject.Provider;

public final class SaveSyncWork_Factory {
  private final Provider<SaveSyncManager> saveSyncManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Holds providers rather than instances, so dependency lookup is deferred until a worker is
   * actually requested.
   */
  public SaveSyncWork_Factory(Provider<SaveSyncManager> saveSyncManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.saveSyncManagerProvider = saveSyncManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public SaveSyncWork get(Context context, WorkerParameters params) {
    // Argument order must match the SaveSyncWork constructor: sync manager before settings
    // manager.
    return newInstance(context, params, saveSyncManagerProvider.get(), settingsManagerProvider.get());
  }

  public static SaveSyncWork_Factory create(Provider<SaveSyncManager> saveSyncManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new SaveSyncWork_Factory(saveSyncManagerProvider, settingsManagerProvider);
  }

  public static SaveSyncWork newInstance(Context context, WorkerParameters params,
      SaveSyncManager saveSyncManager, SettingsManager settingsManager) {
    return new SaveSyncWork(context, params, saveSyncManager, settingsManager);
  }
}
