/*
 * Registers the cache-cleaner assisted factory in a string-keyed map of worker factories. The key
 * is the worker's fully qualified class name, so a lookup by that class name finds this factory.
 */
package com.jalvazo.studio.controller.ppsspp.shared.storage.cache;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CacheCleanerWork_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvazo.studio.controller.ppsspp.shared.storage.cache.CacheCleanerWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CacheCleanerWork_AssistedFactory factory);
}
