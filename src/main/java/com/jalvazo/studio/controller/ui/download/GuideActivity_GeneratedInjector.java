/*
 * Declares the entry point that fills a GuideActivity's injected members.
 */
package com.jalvazo.studio.controller.ui.download;

public interface GuideActivity_GeneratedInjector {
  void injectGuideActivity(GuideActivity guideActivity);
}
