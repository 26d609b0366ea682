/*
 * Produces the SettingsManager from a Context and SharedPreferences, both fetched from their
 * providers on each get() and handed to the module's settingsManager. The rumble manager factory
 * takes a SettingsManager provider as one of its inputs.
 */
package com.jalvazo.studio.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_SettingsManagerFactory implements Factory<SettingsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainApplicationModule_SettingsManagerFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsManager get() {
    // The Context is resolved first, then SharedPreferences; no result is cached between calls.
    return settingsManager(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static MainApplicationModule_SettingsManagerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainApplicationModule_SettingsManagerFactory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * A null from the module raises a NullPointerException instead of being returned.
   */
  public static SettingsManager settingsManager(Context context,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.settingsManager(context, sharedPreferences));
  }
}
