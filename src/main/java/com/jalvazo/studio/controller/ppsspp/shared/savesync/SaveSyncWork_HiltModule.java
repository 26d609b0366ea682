/*
 * Binds the SaveSyncWork factory into the worker-factory map, keyed by the worker's fully
 * qualified class name, which is the name used to find it.
 */
package com.jalvazo.studio.controller.ppsspp.shared.savesync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SaveSyncWork_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvazo.studio.controller.ppsspp.shared.savesync.SaveSyncWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SaveSyncWork_AssistedFactory factory);
}
