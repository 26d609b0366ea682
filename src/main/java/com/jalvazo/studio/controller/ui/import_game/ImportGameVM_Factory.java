/*
 * Supplies ImportGameVM to Dagger. Both get() and newInstance() build a new view model with no
 * arguments. create() always returns the one shared factory held by the nested holder class.
 */
package com.jalvazo.studio.controller.ui.import_game;

import dagger.internal.Factory;

public final class ImportGameVM_Factory implements Factory<ImportGameVM> {
  @Override
  public ImportGameVM get() {
    return newInstance();
  }

  public static ImportGameVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportGameVM newInstance() {
    return new ImportGameVM();
  }

  private static final class InstanceHolder {
    private static final ImportGameVM_Factory INSTANCE = new ImportGameVM_Factory();
  }
}
