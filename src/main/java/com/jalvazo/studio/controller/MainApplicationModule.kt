/*
 * Tells Hilt how to build the game library, storage, save, core and controller objects for the
 * whole app. Only the database and the library are scoped, and every other provider runs again for
 * each injection, so two consumers of StatesManager, say, get separate instances. Context comes
 * from MainApplication.instance, so any graph that needs it can be built only after
 * MainApplication.onCreate has set that field.
 */
package com.jalvazo.studio.controller

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager
import com.jalvazo.studio.controller.ppsspp.feature.shortcuts.ShortcutsGenerator
import com.jalvazo.studio.controller.ppsspp.shared.GameInteractor
import com.jalvazo.studio.controller.ppsspp.shared.covers.CoverLoader
import com.jalvazo.studio.controller.ppsspp.shared.game.GameLauncher
import com.jalvazo.studio.controller.ppsspp.shared.input.InputDeviceManager
import com.jalvazo.studio.controller.ppsspp.shared.main.GameLaunchTaskHandler
import com.jalvazo.studio.controller.ppsspp.shared.rumble.RumbleManager
import com.jalvazo.studio.controller.ppsspp.shared.settings.BiosPreferences
import com.jalvazo.studio.controller.ppsspp.shared.settings.ControllerConfigsManager
import com.jalvazo.studio.controller.ppsspp.shared.settings.CoresSelectionPreferences
import com.swordfish.lemuroid.ext.feature.savesync.SaveSyncManagerImpl
import com.swordfish.lemuroid.lib.bios.BiosManager
import com.swordfish.lemuroid.lib.core.CoreUpdater
import com.swordfish.lemuroid.lib.core.CoreVariablesManager
import com.swordfish.lemuroid.lib.core.CoresSelection
import com.swordfish.lemuroid.lib.game.GameLoader
import com.swordfish.lemuroid.lib.library.LemuroidLibrary
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase
import com.swordfish.lemuroid.lib.library.metadata.GameMetadataProvider
import com.swordfish.lemuroid.lib.saves.SavesCoherencyEngine
import com.swordfish.lemuroid.lib.saves.SavesManager
import com.swordfish.lemuroid.lib.saves.StatesManager
import com.swordfish.lemuroid.lib.saves.StatesPreviewManager
import com.swordfish.lemuroid.lib.savesync.SaveSyncManager
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import com.swordfish.lemuroid.lib.storage.StorageProvider
import com.swordfish.lemuroid.lib.storage.StorageProviderRegistry
import com.swordfish.lemuroid.lib.storage.local.LocalStorageProvider
import com.swordfish.lemuroid.lib.storage.scopedstorage.StorageAccessFrameworkProvider
import com.swordfish.lemuroid.metadata.libretrodb.db.LibretroDBManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fxc.dev.common.bus.BusProvider
import fxc.dev.common.dispatcher.CoroutineDispatchers
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The application-wide bindings of the game library and the game screen. The database and the
 * library are one instance each; everything else is built where it is asked for.
 */
@Module
@InstallIn(SingletonComponent::class)
object MainApplicationModule {

    /**
     * Returns the application object itself, so nothing built here holds an activity.
     */
    @Provides
    fun context(): Context = MainApplication.instance

    /**
     * packageName plus _preferences in private mode is the file the platform's default shared
     * preferences use, so values written here are shared with that API.
     */
    @Provides
    fun sharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * A new CoroutineDispatchers for each request, including the one the scope provider below asks
     * for.
     */
    @Provides
    fun provideCoroutineDispatchers(): CoroutineDispatchers = CoroutineDispatchers()

    /**
     * SupervisorJob keeps one failed child from cancelling the others; since the provider is
     * unscoped, each injection gets its own scope and job.
     */
    @Provides
    fun provideAppCoroutineScope(dispatchers: CoroutineDispatchers): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.main)

    /**
     * Unscoped: each injection point receives a separate BusProvider.
     */
    @Provides
    fun provideBusProvider(): BusProvider = BusProvider()

    @Provides
    fun okHttpClient(): OkHttpClient = OkHttpClient()

    /**
     * Unscoped, so CoreUpdater and ShortcutsGenerator each get their own Retrofit.
     */
    @Provides
    fun retrofit(): Retrofit = Retrofit.Builder().baseUrl("https://example.com/").build()

    /**
     * One database for the process; Room opens it on first use, not when this provider runs.
     */
    @Provides
    @Singleton
    fun retrogradeDb(context: Context): RetrogradeDatabase =
        Room.databaseBuilder(context, RetrogradeDatabase::class.java, RetrogradeDatabase.DB_NAME).build()

    @Provides
    fun directoriesManager(context: Context): DirectoriesManager = DirectoriesManager(context)

    @Provides
    @IntoSet
    fun localGameStorageProvider(context: Context, directoriesManager: DirectoriesManager): StorageProvider =
        LocalStorageProvider(context, directoriesManager)

    @Provides
    @IntoSet
    fun localSAFStorageProvider(context: Context): StorageProvider = StorageAccessFrameworkProvider(context)

    @Provides
    fun gameStorageProviderRegistry(context: Context, providers: Set<@JvmSuppressWildcards StorageProvider>): StorageProviderRegistry =
        StorageProviderRegistry(context, providers)

    @Provides
    fun libretroDBManager(context: Context): LibretroDBManager = LibretroDBManager(context)

    @Provides
    fun gameMetadataProvider(libretroDBManager: LibretroDBManager): GameMetadataProvider =
        GameMetadataProvider(libretroDBManager)

    @Provides
    fun biosManager(directoriesManager: DirectoriesManager): BiosManager = BiosManager(directoriesManager)

    /**
     * Scoped, so the registry, metadata provider and BIOS manager built for it are made only once,
     * and the library shares the single database.
     */
    @Provides
    @Singleton
    fun lemuroidLibrary(
        db: RetrogradeDatabase,
        storageProviderRegistry: StorageProviderRegistry,
        gameMetadataProvider: GameMetadataProvider,
        biosManager: BiosManager,
    ): LemuroidLibrary = LemuroidLibrary(db, storageProviderRegistry, gameMetadataProvider, biosManager)

    @Provides
    fun coverLoader(context: Context): CoverLoader = CoverLoader(context)

    /**
     * Gets its own DirectoriesManager and Retrofit, as both providers are unscoped.
     */
    @Provides
    fun coreManager(directoriesManager: DirectoriesManager, retrofit: Retrofit): CoreUpdater =
        CoreUpdater(directoriesManager, retrofit)

    @Provides
    fun coresSelection(sharedPreferences: SharedPreferences): CoresSelection = CoresSelection(sharedPreferences)

    @Provides
    fun coreSelectionPreferences(): CoresSelectionPreferences = CoresSelectionPreferences()

    @Provides
    fun coreVariablesManager(sharedPreferences: SharedPreferences): CoreVariablesManager =
        CoreVariablesManager(sharedPreferences)

    /**
     * Takes a new BiosManager, not the one the library holds.
     */
    @Provides
    fun biosPreferences(biosManager: BiosManager): BiosPreferences = BiosPreferences(biosManager)

    @Provides
    fun statesManager(directoriesManager: DirectoriesManager): StatesManager = StatesManager(directoriesManager)

    @Provides
    fun statesPreviewManager(directoriesManager: DirectoriesManager): StatesPreviewManager =
        StatesPreviewManager(directoriesManager)

    @Provides
    fun savesManager(directoriesManager: DirectoriesManager): SavesManager = SavesManager(directoriesManager)

    /**
     * The savesManager and statesManager here are new instances, not the ones injected elsewhere,
     * such as into gameLoader.
     */
    @Provides
    fun savesCoherencyEngine(savesManager: SavesManager, statesManager: StatesManager): SavesCoherencyEngine =
        SavesCoherencyEngine(savesManager, statesManager)

    @Provides
    fun saveSyncManagerImpl(context: Context, directoriesManager: DirectoriesManager): SaveSyncManagerImpl =
        SaveSyncManagerImpl(context, directoriesManager)

    /**
     * Binds the interface to a separate SaveSyncManagerImpl from the one the provider above
     * returns for the concrete type.
     */
    @Provides
    fun saveSyncManager(context: Context, directoriesManager: DirectoriesManager): SaveSyncManager =
        SaveSyncManagerImpl(context, directoriesManager)

    /**
     * Every argument except the library and the database is a new instance built only for this
     * GameLoader.
     */
    @Provides
    fun gameLoader(
        lemuroidLibrary: LemuroidLibrary,
        statesManager: StatesManager,
        savesManager: SavesManager,
        coreVariablesManager: CoreVariablesManager,
        retrogradeDatabase: RetrogradeDatabase,
        savesCoherencyEngine: SavesCoherencyEngine,
        directoriesManager: DirectoriesManager,
        biosManager: BiosManager,
    ): GameLoader = GameLoader(
        lemuroidLibrary,
        statesManager,
        savesManager,
        coreVariablesManager,
        retrogradeDatabase,
        savesCoherencyEngine,
        directoriesManager,
        biosManager,
    )

    @Provides
    fun settingsManager(context: Context, sharedPreferences: SharedPreferences): SettingsManager =
        SettingsManager(context, sharedPreferences)

    @Provides
    fun inputDeviceManager(context: Context, sharedPreferences: SharedPreferences): InputDeviceManager =
        InputDeviceManager(context, sharedPreferences)

    /**
     * settingsManager and inputDeviceManager are built new here from the same Context and
     * SharedPreferences, so they read the same stored values as other instances.
     */
    @Provides
    fun rumbleManager(
        context: Context,
        settingsManager: SettingsManager,
        inputDeviceManager: InputDeviceManager,
    ): RumbleManager = RumbleManager(context, settingsManager, inputDeviceManager)

    @Provides
    fun retroControllerManager(sharedPreferences: SharedPreferences): ControllerConfigsManager =
        ControllerConfigsManager(sharedPreferences)

    @Provides
    fun shortcutsGenerator(context: Context, retrofit: Retrofit): ShortcutsGenerator =
        ShortcutsGenerator(context, retrofit)

    /**
     * Works on the single database, as the library and GameLoader do.
     */
    @Provides
    fun postGameHandler(retrogradeDatabase: RetrogradeDatabase): GameLaunchTaskHandler =
        GameLaunchTaskHandler(retrogradeDatabase)

    @Provides
    fun gameLauncher(coresSelection: CoresSelection, gameLaunchTaskHandler: GameLaunchTaskHandler): GameLauncher =
        GameLauncher(coresSelection, gameLaunchTaskHandler)

    /**
     * The GameInteractor, its ShortcutsGenerator and its GameLauncher are new for each injection;
     * only the database they reach is shared.
     */
    @Provides
    fun provideGameInteractor(
        retrogradeDatabase: RetrogradeDatabase,
        shortcutsGenerator: ShortcutsGenerator,
        gameLauncher: GameLauncher,
    ): GameInteractor = GameInteractor(retrogradeDatabase, shortcutsGenerator, gameLauncher)
}
