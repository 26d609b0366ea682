package com.jalvazo.studio.controller.ppsspp.shared.savesync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

// Factory for instantiating Workers
@AssistedFactory
public interface SaveSyncWork_AssistedFactory extends WorkerAssistedFactory<SaveSyncWork> {}
