/*
 * Creates the RumbleManager from a Context, the SettingsManager and the InputDeviceManager. get()
 * resolves the three providers left to right and passes them to the module's rumbleManager. The
 * static rumbleManager method does the same for a caller that already holds the three values.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager;
import com.jalvazo.studio.controller.ppsspp.shared.input.InputDeviceManager;
import com.jalvazo.studio.controller.ppsspp.shared.rumble.RumbleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_RumbleManagerFactory implements Factory<RumbleManager> {
  /**
   * All three dependencies are held as providers, so none of them is built until a RumbleManager
   * is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<InputDeviceManager> inputDeviceManagerProvider;

  public MainApplicationModule_RumbleManagerFactory(Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<InputDeviceManager> inputDeviceManagerProvider) {
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
  }

  @Override
  public RumbleManager get() {
    // Resolution order is Context, then settings, then input devices; a throw from an earlier
    // provider skips the later ones.
    return rumbleManager(contextProvider.get(), settingsManagerProvider.get(), inputDeviceManagerProvider.get());
  }

  public static MainApplicationModule_RumbleManagerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SettingsManager> settingsManagerProvider,
      javax.inject.Provider<InputDeviceManager> inputDeviceManagerProvider) {
    return new MainApplicationModule_RumbleManagerFactory(contextProvider, settingsManagerProvider, inputDeviceManagerProvider);
  }

  /**
   * Returns the module's result unchanged, but throws a NullPointerException when it is null.
   */
  public static RumbleManager rumbleManager(Context context, SettingsManager settingsManager,
      InputDeviceManager inputDeviceManager) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.rumbleManager(context, settingsManager, inputDeviceManager));
  }
}
