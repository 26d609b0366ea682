/*
 * Creates LibraryIndexWork instances from the runtime context and parameters plus one injected
 * library dependency, which get resolves through its provider each time and passes on to
 * newInstance.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.swordfish.lemuroid.lib.library.LemuroidLibrary;

import javax.inject.Provider;

public final class LibraryIndexWork_Factory {
  private final Provider<LemuroidLibrary> lemuroidLibraryProvider;

  public LibraryIndexWork_Factory(Provider<LemuroidLibrary> lemuroidLibraryProvider) {
    this.lemuroidLibraryProvider = lemuroidLibraryProvider;
  }

  public LibraryIndexWork get(Context context, WorkerParameters params) {
    // A new worker is built per call; the library object is shared between workers only if its
    // binding is scoped.
    return newInstance(context, params, lemuroidLibraryProvider.get());
  }

  public static LibraryIndexWork_Factory create(Provider<LemuroidLibrary> lemuroidLibraryProvider) {
    return new LibraryIndexWork_Factory(lemuroidLibraryProvider);
  }

  public static LibraryIndexWork newInstance(Context context, WorkerParameters params,
      LemuroidLibrary lemuroidLibrary) {
    return new LibraryIndexWork(context, params, lemuroidLibrary);
  }
}
