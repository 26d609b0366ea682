// Stand-in for androidx.hilt:hilt-work (not served here): the Dagger factory of
// WorkerFactoryModule.provideFactory, which the library ships already generated.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Only the static provideFactory here; a Dagger-generated factory also implements Factory with
 * get() and create().
 */
public final class WorkerFactoryModule_ProvideFactoryFactory {
    private WorkerFactoryModule_ProvideFactoryFactory() {}

    public static HiltWorkerFactory provideFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return Preconditions.checkNotNullFromProvides(WorkerFactoryModule.provideFactory(workerFactories));
    }
}
