/*
 * Obtains the RetrogradeDatabase from the module's retrogradeDb method, using a Context resolved
 * on each get(). The post-game handler and game interactor factories take this database as input.
 */
package com.jalvazo.studio.controller;

import android.content.Context;

import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_RetrogradeDbFactory implements Factory<RetrogradeDatabase> {
  private final Provider<Context> contextProvider;

  public MainApplicationModule_RetrogradeDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrogradeDatabase get() {
    // No caching happens here, so every get() reaches the module method again.
    return retrogradeDb(contextProvider.get());
  }

  public static MainApplicationModule_RetrogradeDbFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new MainApplicationModule_RetrogradeDbFactory(contextProvider);
  }

  public static RetrogradeDatabase retrogradeDb(Context context) {
    return Preconditions.checkNotNullFromProvides(MainApplicationModule.INSTANCE.retrogradeDb(context));
  }
}
