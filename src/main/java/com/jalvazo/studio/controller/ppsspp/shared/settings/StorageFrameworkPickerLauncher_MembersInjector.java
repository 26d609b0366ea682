/*
 * Performs field injection on StorageFrameworkPickerLauncher: injectMembers fetches a
 * DirectoriesManager from the provider and writes it into the instance through the static helper.
 */
package com.jalvazo.studio.controller.ppsspp.shared.settings;

import com.swordfish.lemuroid.lib.storage.DirectoriesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageFrameworkPickerLauncher_MembersInjector implements MembersInjector<StorageFrameworkPickerLauncher> {
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public StorageFrameworkPickerLauncher_MembersInjector(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  public static MembersInjector<StorageFrameworkPickerLauncher> create(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new StorageFrameworkPickerLauncher_MembersInjector(directoriesManagerProvider);
  }

  @Override
  public void injectMembers(StorageFrameworkPickerLauncher instance) {
    // The provider is asked anew on each call, so injecting twice may replace the field with a
    // different object if the binding is unscoped.
    injectDirectoriesManager(instance, directoriesManagerProvider.get());
  }

  public static void injectDirectoriesManager(StorageFrameworkPickerLauncher instance,
      DirectoriesManager directoriesManager) {
    // Direct assignment needs the field to be visible from this package.
    instance.directoriesManager = directoriesManager;
  }
}
