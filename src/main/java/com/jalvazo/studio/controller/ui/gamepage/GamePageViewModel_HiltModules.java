/*
 * Supplies two Dagger modules for GamePageViewModel. BindsModule puts the view model into the Hilt
 * view-model map under its class key, and KeyModule adds that same class key to the map's key set
 * with the value true.
 */
package com.jalvazo.studio.controller.ui.gamepage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GamePageViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the nested modules.
   */
  private GamePageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GamePageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GamePageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GamePageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
