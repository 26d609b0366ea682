/*
 * Marks the assisted factory type that builds CacheCleanerWork from an application context and
 * worker parameters.
 */
package com.jalvazo.studio.controller.ppsspp.shared.storage.cache;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CacheCleanerWork_AssistedFactory extends WorkerAssistedFactory<CacheCleanerWork> {
}
