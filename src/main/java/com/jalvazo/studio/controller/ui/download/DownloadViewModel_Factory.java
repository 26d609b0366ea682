/*
 * Creates DownloadViewModel instances, which need no dependencies. create returns one shared
 * factory from a lazily loaded holder class, while get and newInstance build a new view model on
 * each call.
 */
package com.jalvazo.studio.controller.ui.download;

import dagger.internal.Factory;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  @Override
  public DownloadViewModel get() {
    return newInstance();
  }

  public static DownloadViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadViewModel newInstance() {
    return new DownloadViewModel();
  }

  private static final class InstanceHolder {
    private static final DownloadViewModel_Factory INSTANCE = new DownloadViewModel_Factory();
  }
}
