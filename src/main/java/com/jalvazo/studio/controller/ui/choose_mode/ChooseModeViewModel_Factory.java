/*
 * Creates ChooseModeViewModel instances, which need no dependencies. create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance build a new view model
 * on each call.
 */
package com.jalvazo.studio.controller.ui.choose_mode;

import dagger.internal.Factory;

public final class ChooseModeViewModel_Factory implements Factory<ChooseModeViewModel> {
  @Override
  public ChooseModeViewModel get() {
    return newInstance();
  }

  public static ChooseModeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseModeViewModel newInstance() {
    return new ChooseModeViewModel();
  }

  private static final class InstanceHolder {
    private static final ChooseModeViewModel_Factory INSTANCE = new ChooseModeViewModel_Factory();
  }
}
