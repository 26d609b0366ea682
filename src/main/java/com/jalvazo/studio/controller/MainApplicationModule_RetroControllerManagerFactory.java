/*
 * Provides the ControllerConfigsManager binding through the module method named
 * retroControllerManager, which takes SharedPreferences. The method name and the returned type
 * differ, so a search for this binding has to cover both names.
 */
package com.jalvazo.studio.controller;

import android.content.SharedPreferences;

import com.jalvazo.studio.controller.ppsspp.shared.settings.ControllerConfigsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_RetroControllerManagerFactory implements Factory<ControllerConfigsManager> {
  /**
   * The SharedPreferences instance comes from another binding and is resolved on each get(), not
   * at construction.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainApplicationModule_RetroControllerManagerFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ControllerConfigsManager get() {
    return retroControllerManager(sharedPreferencesProvider.get());
  }

  public static MainApplicationModule_RetroControllerManagerFactory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainApplicationModule_RetroControllerManagerFactory(sharedPreferencesProvider);
  }

  /**
   * A null result from the module raises a NullPointerException.
   */
  public static ControllerConfigsManager retroControllerManager(
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.retroControllerManager(sharedPreferences));
  }
}
