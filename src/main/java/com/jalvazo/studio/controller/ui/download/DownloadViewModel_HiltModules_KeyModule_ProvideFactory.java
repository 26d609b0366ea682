/*
 * Wraps KeyModule.provide as a Dagger factory for DownloadViewModel's key-set entry. create
 * returns a single lazily created instance, and get boxes the true result as a Boolean.
 */
package com.jalvazo.studio.controller.ui.download;

import dagger.internal.Factory;

public final class DownloadViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
