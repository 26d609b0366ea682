/*
 * Hands a GameMenuLoadFragment its StatesManager and StatesPreviewManager for Dagger. Both
 * providers are captured once in the constructor, and nothing is resolved until injectMembers
 * runs. Each call then pulls one value from each provider and writes it straight into the fragment
 * through the public static setters.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu;

import com.swordfish.lemuroid.lib.saves.StatesManager;
import com.swordfish.lemuroid.lib.saves.StatesPreviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameMenuLoadFragment_MembersInjector implements MembersInjector<GameMenuLoadFragment> {
  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<StatesPreviewManager> statesPreviewManagerProvider;

  public GameMenuLoadFragment_MembersInjector(Provider<StatesManager> statesManagerProvider,
      Provider<StatesPreviewManager> statesPreviewManagerProvider) {
    this.statesManagerProvider = statesManagerProvider;
    this.statesPreviewManagerProvider = statesPreviewManagerProvider;
  }

  public static MembersInjector<GameMenuLoadFragment> create(
      Provider<StatesManager> statesManagerProvider,
      Provider<StatesPreviewManager> statesPreviewManagerProvider) {
    return new GameMenuLoadFragment_MembersInjector(statesManagerProvider, statesPreviewManagerProvider);
  }

  @Override
  public void injectMembers(GameMenuLoadFragment instance) {
    // Fields are set in this order. If the first provider throws, neither field changes; if the
    // second throws, statesManager is already set while statesPreviewManager stays unset.
    injectStatesManager(instance, statesManagerProvider.get());
    injectStatesPreviewManager(instance, statesPreviewManagerProvider.get());
  }

  // Writes the field directly with no null check, so the target field must not be private. A null
  // instance raises NullPointerException.
  public static void injectStatesManager(GameMenuLoadFragment instance,
      StatesManager statesManager) {
    instance.statesManager = statesManager;
  }

  public static void injectStatesPreviewManager(GameMenuLoadFragment instance,
      StatesPreviewManager statesPreviewManager) {
    instance.statesPreviewManager = statesPreviewManager;
  }
}
