// Stand-in for androidx.hilt:hilt-work (not served here): provides HiltWorkerFactory from the map
// of worker factories the workers' Hilt modules bind.
package androidx.hilt.work;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class WorkerFactoryModule {
    private WorkerFactoryModule() {}

    @NonNull
    @Provides
    static HiltWorkerFactory provideFactory(
            @NonNull Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
