/*
 * Declares the member-injection method for MainApplication, which SingletonC implements.
 */
package com.jalvazo.studio.controller;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
