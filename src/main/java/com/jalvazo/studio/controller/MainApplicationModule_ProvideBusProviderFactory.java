/*
 * Returns the module's BusProvider. It has no dependencies, so one shared factory object serves
 * every create() call.
 */
package com.jalvazo.studio.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fxc.dev.common.bus.BusProvider;

public final class MainApplicationModule_ProvideBusProviderFactory implements Factory<BusProvider> {
  @Override
  public BusProvider get() {
    return provideBusProvider();
  }

  public static MainApplicationModule_ProvideBusProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callers may use this static method directly; it still throws if the module hands back null.
   */
  public static BusProvider provideBusProvider() {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.provideBusProvider());
  }

  private static final class InstanceHolder {
    private static final MainApplicationModule_ProvideBusProviderFactory INSTANCE = new MainApplicationModule_ProvideBusProviderFactory();
  }
}
