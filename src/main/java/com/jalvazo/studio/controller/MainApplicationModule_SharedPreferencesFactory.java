/*
 * Supplies SharedPreferences to Dagger from MainApplicationModule. get() pulls a Context from the
 * injected provider and passes it to the static sharedPreferences method. That method calls the
 * module singleton and turns a null return into a NullPointerException.
 */
package com.jalvazo.studio.controller;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public MainApplicationModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so each call asks the provider and the module again; any reuse
    // depends on scoping applied outside this factory.
    return sharedPreferences(contextProvider.get());
  }

  public static MainApplicationModule_SharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new MainApplicationModule_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences sharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.sharedPreferences(context));
  }
}
