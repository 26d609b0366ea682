/*
 * Exposes LibraryIndexWork creation through the assisted-factory interface: create forwards the
 * context and parameters to the wrapped factory, which supplies the library dependency.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LibraryIndexWork_AssistedFactory_Impl implements LibraryIndexWork_AssistedFactory {
  private final LibraryIndexWork_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains instances only through the static create methods.
   */
  LibraryIndexWork_AssistedFactory_Impl(LibraryIndexWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LibraryIndexWork create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<LibraryIndexWork_AssistedFactory> create(
      LibraryIndexWork_Factory delegateFactory) {
    return InstanceFactory.create(new LibraryIndexWork_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as Dagger's internal Provider; each call wraps a fresh adapter around
   * the given factory.
   */
  public static dagger.internal.Provider<LibraryIndexWork_AssistedFactory> createFactoryProvider(
      LibraryIndexWork_Factory delegateFactory) {
    return InstanceFactory.create(new LibraryIndexWork_AssistedFactory_Impl(delegateFactory));
  }
}
