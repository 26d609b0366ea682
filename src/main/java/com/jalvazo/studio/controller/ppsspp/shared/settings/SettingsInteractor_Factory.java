/*
 * Supplies SettingsInteractor objects for dependency injection, taking a Context and a
 * DirectoriesManager from their providers on each get and passing them to newInstance.
 */
package com.jalvazo.studio.controller.ppsspp.shared.settings;

import android.content.Context;

import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public SettingsInteractor_Factory(Provider<Context> contextProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.contextProvider = contextProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SettingsInteractor get() {
    // No caching happens here, so every get builds a new SettingsInteractor; any reuse depends on
    // how this factory is wrapped or scoped.
    return newInstance(contextProvider.get(), directoriesManagerProvider.get());
  }

  public static SettingsInteractor_Factory create(Provider<Context> contextProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new SettingsInteractor_Factory(contextProvider, directoriesManagerProvider);
  }

  /**
   * Context comes first, then DirectoriesManager, matching the constructor.
   */
  public static SettingsInteractor newInstance(Context context,
      DirectoriesManager directoriesManager) {
    return new SettingsInteractor(context, directoriesManager);
  }
}
