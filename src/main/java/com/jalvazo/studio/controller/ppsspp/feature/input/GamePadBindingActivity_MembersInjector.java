/*
 * Fills the inputDeviceManager field of a GamePadBindingActivity for Dagger. The provider is kept
 * from construction and queried once per injectMembers call. The result is handed to the static
 * setter, which writes the field directly.
 */
package com.jalvazo.studio.controller.ppsspp.feature.input;

import com.jalvazo.studio.controller.ppsspp.shared.input.InputDeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GamePadBindingActivity_MembersInjector implements MembersInjector<GamePadBindingActivity> {
  private final Provider<InputDeviceManager> inputDeviceManagerProvider;

  public GamePadBindingActivity_MembersInjector(
      Provider<InputDeviceManager> inputDeviceManagerProvider) {
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
  }

  public static MembersInjector<GamePadBindingActivity> create(
      Provider<InputDeviceManager> inputDeviceManagerProvider) {
    return new GamePadBindingActivity_MembersInjector(inputDeviceManagerProvider);
  }

  @Override
  public void injectMembers(GamePadBindingActivity instance) {
    // The provider is asked on every call, so repeated injection may or may not reuse the same
    // InputDeviceManager depending on its binding's scope.
    injectInputDeviceManager(instance, inputDeviceManagerProvider.get());
  }

  // Assigns the field directly, so it must not be private. A null value is stored as is, and a
  // null instance throws NullPointerException.
  public static void injectInputDeviceManager(GamePadBindingActivity instance,
      InputDeviceManager inputDeviceManager) {
    instance.inputDeviceManager = inputDeviceManager;
  }
}
