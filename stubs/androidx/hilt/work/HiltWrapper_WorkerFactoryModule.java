// Stand-in for androidx.hilt:hilt-work (not served here): the module the Hilt component lists.
package androidx.hilt.work;

import dagger.Module;

@Module(includes = WorkerFactoryModule.class)
public final class HiltWrapper_WorkerFactoryModule {
}
