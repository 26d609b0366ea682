/*
 * Supplies the SavesManager by resolving a DirectoriesManager on each get() and passing it to the
 * module's savesManager. The coherency engine factory takes a SavesManager provider as one of its
 * two inputs.
 */
package com.jalvazo.studio.controller;

import com.swordfish.lemuroid.lib.saves.SavesManager;
import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_SavesManagerFactory implements Factory<SavesManager> {
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public MainApplicationModule_SavesManagerFactory(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SavesManager get() {
    // The DirectoriesManager is fetched at call time, not in the constructor, so building the
    // factory never builds the directories manager.
    return savesManager(directoriesManagerProvider.get());
  }

  public static MainApplicationModule_SavesManagerFactory create(
      javax.inject.Provider<DirectoriesManager> directoriesManagerProvider) {
    return new MainApplicationModule_SavesManagerFactory(directoriesManagerProvider);
  }

  public static SavesManager savesManager(DirectoriesManager directoriesManager) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.savesManager(directoriesManager));
  }
}
