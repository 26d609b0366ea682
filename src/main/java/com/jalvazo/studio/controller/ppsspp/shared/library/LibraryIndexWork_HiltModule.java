/*
 * Registers the LibraryIndexWork factory in the map of worker factories under its fully qualified
 * class name; renaming or moving the worker class without updating this key breaks the lookup.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LibraryIndexWork_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvazo.studio.controller.ppsspp.shared.library.LibraryIndexWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      LibraryIndexWork_AssistedFactory factory);
}
