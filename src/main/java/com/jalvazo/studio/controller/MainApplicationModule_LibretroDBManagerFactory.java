/*
 * Supplies a LibretroDBManager to Dagger by resolving a Context from its provider on each get()
 * and passing it to the module's libretroDBManager method. The static helper lets a caller that
 * already holds a Context skip the provider.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.swordfish.lemuroid.metadata.libretrodb.db.LibretroDBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_LibretroDBManagerFactory implements Factory<LibretroDBManager> {
  private final Provider<Context> contextProvider;

  public MainApplicationModule_LibretroDBManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LibretroDBManager get() {
    return libretroDBManager(contextProvider.get());
  }

  public static MainApplicationModule_LibretroDBManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new MainApplicationModule_LibretroDBManagerFactory(contextProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so an injection point never
   * receives null from this binding.
   */
  public static LibretroDBManager libretroDBManager(Context context) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.libretroDBManager(context));
  }
}
