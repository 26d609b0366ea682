/*
 * Supplies two Dagger modules for ChooseModeViewModel. BindsModule puts the view model into the
 * Hilt view-model map under its class key, and KeyModule adds that same class key to the map's key
 * set with the value true.
 */
package com.jalvazo.studio.controller.ui.choose_mode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseModeViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the nested modules.
   */
  private ChooseModeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ChooseModeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ChooseModeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
