/*
 * Injects a GameActivity with the nine dependencies a BaseGameActivity receives, plus a
 * SharedPreferences. It holds ten providers. injectMembers fills the inherited fields by calling
 * the BaseGameActivity injector's static setters, which accept a GameActivity because it is
 * assignable to BaseGameActivity. It then sets sharedPreferences through its own setter. A change
 * to the base class's injected fields must therefore be mirrored here in the fields, the
 * constructor, create and injectMembers.
 */
package com.jalvazo.studio.controller.ppsspp.shared.game;

import android.content.SharedPreferences;

import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager;
import com.jalvazo.studio.controller.ppsspp.shared.input.InputDeviceManager;
import com.jalvazo.studio.controller.ppsspp.shared.rumble.RumbleManager;
import com.jalvazo.studio.controller.ppsspp.shared.settings.ControllerConfigsManager;
import com.swordfish.lemuroid.lib.core.CoreVariablesManager;
import com.swordfish.lemuroid.lib.game.GameLoader;
import com.swordfish.lemuroid.lib.saves.SavesManager;
import com.swordfish.lemuroid.lib.saves.StatesManager;
import com.swordfish.lemuroid.lib.saves.StatesPreviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<StatesPreviewManager> statesPreviewManagerProvider;

  private final Provider<SavesManager> legacySavesManagerProvider;

  private final Provider<CoreVariablesManager> coreVariablesManagerProvider;

  private final Provider<InputDeviceManager> inputDeviceManagerProvider;

  private final Provider<GameLoader> gameLoaderProvider;

  private final Provider<ControllerConfigsManager> controllerConfigsManagerProvider;

  private final Provider<RumbleManager> rumbleManagerProvider;

  // The tenth provider, and the only one whose value is written through this class's own setter
  // rather than the base injector's.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Takes the nine base providers in the same order as the BaseGameActivity injector, with
  // sharedPreferencesProvider appended last.
  public GameActivity_MembersInjector(Provider<SettingsManager> settingsManagerProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<StatesPreviewManager> statesPreviewManagerProvider,
      Provider<SavesManager> legacySavesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<InputDeviceManager> inputDeviceManagerProvider, Provider<GameLoader> gameLoaderProvider,
      Provider<ControllerConfigsManager> controllerConfigsManagerProvider,
      Provider<RumbleManager> rumbleManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.statesManagerProvider = statesManagerProvider;
    this.statesPreviewManagerProvider = statesPreviewManagerProvider;
    this.legacySavesManagerProvider = legacySavesManagerProvider;
    this.coreVariablesManagerProvider = coreVariablesManagerProvider;
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
    this.gameLoaderProvider = gameLoaderProvider;
    this.controllerConfigsManagerProvider = controllerConfigsManagerProvider;
    this.rumbleManagerProvider = rumbleManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Static factory forwarding all ten providers unchanged and in order to the constructor.
  public static MembersInjector<GameActivity> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<StatesPreviewManager> statesPreviewManagerProvider,
      Provider<SavesManager> legacySavesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<InputDeviceManager> inputDeviceManagerProvider, Provider<GameLoader> gameLoaderProvider,
      Provider<ControllerConfigsManager> controllerConfigsManagerProvider,
      Provider<RumbleManager> rumbleManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GameActivity_MembersInjector(settingsManagerProvider, statesManagerProvider, statesPreviewManagerProvider, legacySavesManagerProvider, coreVariablesManagerProvider, inputDeviceManagerProvider, gameLoaderProvider, controllerConfigsManagerProvider, rumbleManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // Inherited fields are filled first, in the base injector's order, and sharedPreferences last.
    // A provider that throws stops the sequence; for example, a failing SharedPreferences provider
    // leaves all nine inherited fields set and only sharedPreferences unset.
    BaseGameActivity_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    BaseGameActivity_MembersInjector.injectStatesManager(instance, statesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectStatesPreviewManager(instance, statesPreviewManagerProvider.get());
    BaseGameActivity_MembersInjector.injectLegacySavesManager(instance, legacySavesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectCoreVariablesManager(instance, coreVariablesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectInputDeviceManager(instance, inputDeviceManagerProvider.get());
    BaseGameActivity_MembersInjector.injectGameLoader(instance, gameLoaderProvider.get());
    BaseGameActivity_MembersInjector.injectControllerConfigsManager(instance, controllerConfigsManagerProvider.get());
    BaseGameActivity_MembersInjector.injectRumbleManager(instance, rumbleManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Takes a GameActivity rather than a BaseGameActivity, so it applies only to this subclass. The
  // field is assigned directly without a null check and must not be private.
  public static void injectSharedPreferences(GameActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
