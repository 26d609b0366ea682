/*
 * Contributes the CoreUpdateWork factory to a string-keyed map of worker factories; the key must
 * equal the worker's fully qualified class name, since lookups use that name.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CoreUpdateWork_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvazo.studio.controller.ppsspp.shared.library.CoreUpdateWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CoreUpdateWork_AssistedFactory factory);
}
