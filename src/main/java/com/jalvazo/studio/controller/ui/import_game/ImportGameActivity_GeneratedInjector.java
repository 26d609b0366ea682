/*
 * A one-method interface: whatever component implements it is handed an ImportGameActivity to
 * inject.
 */
package com.jalvazo.studio.controller.ui.import_game;

/**
 * The component implements this method to fill ImportGameActivity's injected fields.
 */
public interface ImportGameActivity_GeneratedInjector {
  void injectImportGameActivity(ImportGameActivity importGameActivity);
}
