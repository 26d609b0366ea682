package com.jalvazo.studio.controller.ppsspp.shared.library;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

// Factory for instantiating Workers
@AssistedFactory
public interface LibraryIndexWork_AssistedFactory extends WorkerAssistedFactory<LibraryIndexWork> {}
