/*
 * Fills the inputDeviceManager field of a GameMenuCoreOptionsFragment for Dagger. The provider is
 * stored at construction. Each injectMembers call then asks it for a value and passes that to the
 * static setter, which writes the field directly.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu;

import com.jalvazo.studio.controller.ppsspp.shared.input.InputDeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameMenuCoreOptionsFragment_MembersInjector implements MembersInjector<GameMenuCoreOptionsFragment> {
  private final Provider<InputDeviceManager> inputDeviceManagerProvider;

  public GameMenuCoreOptionsFragment_MembersInjector(
      Provider<InputDeviceManager> inputDeviceManagerProvider) {
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
  }

  public static MembersInjector<GameMenuCoreOptionsFragment> create(
      Provider<InputDeviceManager> inputDeviceManagerProvider) {
    return new GameMenuCoreOptionsFragment_MembersInjector(inputDeviceManagerProvider);
  }

  @Override
  public void injectMembers(GameMenuCoreOptionsFragment instance) {
    // The provider is asked anew on every call, so whether the fragment gets a shared or a fresh
    // InputDeviceManager depends on how that binding is scoped.
    injectInputDeviceManager(instance, inputDeviceManagerProvider.get());
  }

  // Assigns the field directly with no null check, so the field must not be private and a null
  // value is stored as is. A null instance throws NullPointerException after the provider has
  // already been called.
  public static void injectInputDeviceManager(GameMenuCoreOptionsFragment instance,
      InputDeviceManager inputDeviceManager) {
    instance.inputDeviceManager = inputDeviceManager;
  }
}
