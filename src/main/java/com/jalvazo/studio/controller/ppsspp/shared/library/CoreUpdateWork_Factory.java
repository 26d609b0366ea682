/*
 * Builds CoreUpdateWork instances by combining the two runtime arguments that WorkManager supplies
 * with three injected dependencies: the database, the core updater and the cores selection. get
 * pulls each dependency from its provider at call time and hands everything to newInstance, which
 * is the single place the constructor is called.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.swordfish.lemuroid.lib.core.CoreUpdater;
import com.swordfish.lemuroid.lib.core.CoresSelection;
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase;

import javax.inject.Provider;

public final class CoreUpdateWork_Factory {
  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  private final Provider<CoreUpdater> coreUpdaterProvider;

  private final Provider<CoresSelection> coresSelectionProvider;

  public CoreUpdateWork_Factory(Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<CoreUpdater> coreUpdaterProvider, Provider<CoresSelection> coresSelectionProvider) {
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
    this.coreUpdaterProvider = coreUpdaterProvider;
    this.coresSelectionProvider = coresSelectionProvider;
  }

  public CoreUpdateWork get(Context context, WorkerParameters params) {
    // Providers are queried on every call, in database, updater, selection order, so whether
    // workers share these objects depends on how each binding is scoped.
    return newInstance(context, params, retrogradeDatabaseProvider.get(), coreUpdaterProvider.get(), coresSelectionProvider.get());
  }

  public static CoreUpdateWork_Factory create(
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<CoreUpdater> coreUpdaterProvider, Provider<CoresSelection> coresSelectionProvider) {
    return new CoreUpdateWork_Factory(retrogradeDatabaseProvider, coreUpdaterProvider, coresSelectionProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a worker without going through
   * providers.
   */
  public static CoreUpdateWork newInstance(Context context, WorkerParameters params,
      RetrogradeDatabase retrogradeDatabase, CoreUpdater coreUpdater,
      CoresSelection coresSelection) {
    return new CoreUpdateWork(context, params, retrogradeDatabase, coreUpdater, coresSelection);
  }
}
