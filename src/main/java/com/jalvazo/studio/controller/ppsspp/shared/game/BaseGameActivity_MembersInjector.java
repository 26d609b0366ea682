/*
 * Supplies a BaseGameActivity with nine dependencies for Dagger: settings, save-state and
 * state-preview managers, a SavesManager held as legacySavesManager, core variables, input
 * devices, the game loader, controller configs and rumble. One provider per dependency is stored
 * at construction. injectMembers pulls a value from each in a fixed order and passes it to a
 * matching public static setter that assigns the activity's field directly. The GameActivity
 * injector reuses these static setters for its inherited fields, so renaming or changing one
 * affects both injectors.
 */
package com.jalvazo.studio.controller.ppsspp.shared.game;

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
public final class BaseGameActivity_MembersInjector implements MembersInjector<BaseGameActivity> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<StatesPreviewManager> statesPreviewManagerProvider;

  // Provides a SavesManager that ends up on the activity under the name legacySavesManager rather
  // than savesManager.
  private final Provider<SavesManager> legacySavesManagerProvider;

  private final Provider<CoreVariablesManager> coreVariablesManagerProvider;

  private final Provider<InputDeviceManager> inputDeviceManagerProvider;

  private final Provider<GameLoader> gameLoaderProvider;

  private final Provider<ControllerConfigsManager> controllerConfigsManagerProvider;

  private final Provider<RumbleManager> rumbleManagerProvider;

  // Only stores the providers; no dependency is resolved here, so building this injector calls no
  // provider. Every value is obtained later in injectMembers.
  public BaseGameActivity_MembersInjector(Provider<SettingsManager> settingsManagerProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<StatesPreviewManager> statesPreviewManagerProvider,
      Provider<SavesManager> legacySavesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<InputDeviceManager> inputDeviceManagerProvider, Provider<GameLoader> gameLoaderProvider,
      Provider<ControllerConfigsManager> controllerConfigsManagerProvider,
      Provider<RumbleManager> rumbleManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.statesManagerProvider = statesManagerProvider;
    this.statesPreviewManagerProvider = statesPreviewManagerProvider;
    this.legacySavesManagerProvider = legacySavesManagerProvider;
    this.coreVariablesManagerProvider = coreVariablesManagerProvider;
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
    this.gameLoaderProvider = gameLoaderProvider;
    this.controllerConfigsManagerProvider = controllerConfigsManagerProvider;
    this.rumbleManagerProvider = rumbleManagerProvider;
  }

  // Static factory that forwards all nine providers, in the same order, to the constructor. Adding
  // a dependency means extending the fields, constructor, this method and injectMembers together.
  public static MembersInjector<BaseGameActivity> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<StatesPreviewManager> statesPreviewManagerProvider,
      Provider<SavesManager> legacySavesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<InputDeviceManager> inputDeviceManagerProvider, Provider<GameLoader> gameLoaderProvider,
      Provider<ControllerConfigsManager> controllerConfigsManagerProvider,
      Provider<RumbleManager> rumbleManagerProvider) {
    return new BaseGameActivity_MembersInjector(settingsManagerProvider, statesManagerProvider, statesPreviewManagerProvider, legacySavesManagerProvider, coreVariablesManagerProvider, inputDeviceManagerProvider, gameLoaderProvider, controllerConfigsManagerProvider, rumbleManagerProvider);
  }

  @Override
  public void injectMembers(BaseGameActivity instance) {
    // Each get() runs just before its setter, so a throwing provider leaves earlier fields
    // assigned and later ones unset. For example, a failing GameLoader provider leaves the first
    // six fields filled while gameLoader, controllerConfigsManager and rumbleManager stay unset.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectStatesManager(instance, statesManagerProvider.get());
    injectStatesPreviewManager(instance, statesPreviewManagerProvider.get());
    injectLegacySavesManager(instance, legacySavesManagerProvider.get());
    injectCoreVariablesManager(instance, coreVariablesManagerProvider.get());
    injectInputDeviceManager(instance, inputDeviceManagerProvider.get());
    injectGameLoader(instance, gameLoaderProvider.get());
    injectControllerConfigsManager(instance, controllerConfigsManagerProvider.get());
    injectRumbleManager(instance, rumbleManagerProvider.get());
  }

  // Each setter writes its field directly without a null check, so every target field must not be
  // private and a null value is stored as is. A null instance throws NullPointerException.
  public static void injectSettingsManager(BaseGameActivity instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectStatesManager(BaseGameActivity instance,
      StatesManager statesManager) {
    instance.statesManager = statesManager;
  }

  public static void injectStatesPreviewManager(BaseGameActivity instance,
      StatesPreviewManager statesPreviewManager) {
    instance.statesPreviewManager = statesPreviewManager;
  }

  // The parameter name and the field name legacySavesManager differ from the type name
  // SavesManager; the field name is what callers must match.
  public static void injectLegacySavesManager(BaseGameActivity instance,
      SavesManager legacySavesManager) {
    instance.legacySavesManager = legacySavesManager;
  }

  public static void injectCoreVariablesManager(BaseGameActivity instance,
      CoreVariablesManager coreVariablesManager) {
    instance.coreVariablesManager = coreVariablesManager;
  }

  public static void injectInputDeviceManager(BaseGameActivity instance,
      InputDeviceManager inputDeviceManager) {
    instance.inputDeviceManager = inputDeviceManager;
  }

  // Also called from the GameActivity injector, which passes a GameActivity here as a
  // BaseGameActivity.
  public static void injectGameLoader(BaseGameActivity instance, GameLoader gameLoader) {
    instance.gameLoader = gameLoader;
  }

  public static void injectControllerConfigsManager(BaseGameActivity instance,
      ControllerConfigsManager controllerConfigsManager) {
    instance.controllerConfigsManager = controllerConfigsManager;
  }

  public static void injectRumbleManager(BaseGameActivity instance, RumbleManager rumbleManager) {
    instance.rumbleManager = rumbleManager;
  }
}
