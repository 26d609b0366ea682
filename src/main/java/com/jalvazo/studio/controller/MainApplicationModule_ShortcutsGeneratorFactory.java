/*
 * Supplies ShortcutsGenerator to Dagger by resolving a Context and a Retrofit from their providers
 * and passing both to MainApplicationModule.INSTANCE.shortcutsGenerator. Callers can either wrap
 * providers through create or build the value directly from ready instances through the static
 * shortcutsGenerator method. Both routes end at the same module call and null check.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.jalvazo.studio.controller.ppsspp.feature.shortcuts.ShortcutsGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainApplicationModule_ShortcutsGeneratorFactory implements Factory<ShortcutsGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MainApplicationModule_ShortcutsGeneratorFactory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShortcutsGenerator get() {
    // Both providers are read on every call, Context first and then Retrofit, and nothing is kept
    // between calls.
    return shortcutsGenerator(contextProvider.get(), retrofitProvider.get());
  }

  public static MainApplicationModule_ShortcutsGeneratorFactory create(
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    return new MainApplicationModule_ShortcutsGeneratorFactory(contextProvider, retrofitProvider);
  }

  public static ShortcutsGenerator shortcutsGenerator(Context context, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.shortcutsGenerator(context, retrofit));
  }
}
