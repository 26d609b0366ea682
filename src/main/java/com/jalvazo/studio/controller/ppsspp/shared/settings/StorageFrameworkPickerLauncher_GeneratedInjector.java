/*
 * Declares the entry point that fills StorageFrameworkPickerLauncher's injected fields.
 */
package com.jalvazo.studio.controller.ppsspp.shared.settings;

public interface StorageFrameworkPickerLauncher_GeneratedInjector {
  void injectStorageFrameworkPickerLauncher(StorageFrameworkPickerLauncher storageFrameworkPickerLauncher);
}
