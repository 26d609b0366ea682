/*
 * Declares the entry point that fills a DownloadActivity's injected members.
 */
package com.jalvazo.studio.controller.ui.download;

public interface DownloadActivity_GeneratedInjector {
  void injectDownloadActivity(DownloadActivity downloadActivity);
}
