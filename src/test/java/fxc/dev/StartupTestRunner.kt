/*
 * Prepares each test's sandbox before Robolectric starts the app in it. A reflective call switches
 * on content provider installation. The static fields holding per-process singletons are then
 * reset to null through that sandbox's class loader.
 */
package fxc.dev

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Starts the app as Android does for each test: the manifest's content providers are installed
 * before Application.onCreate, so androidx.startup's InitializationProvider runs the initializers
 * (FoxAdsInitializer and its dependencies). Robolectric 4.18 skips that step by default.
 *
 * Robolectric keeps one JVM process for many tests and creates a new Application for each; on a
 * device a new Application means a new process. What lives once per process is therefore cleared
 * before each test: androidx.startup's record of the initializers it ran, AdsManager, which
 * throws when initialized twice, and WorkManager, which would keep the first test's Application.
 */
class StartupTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // These resets come before super.beforeTest, which creates the test's Application and so
        // runs the providers and initializers that fill these fields again.
        clearStatic(sandbox, "androidx.startup.AppInitializer", "sInstance")
        clearStatic(sandbox, "fxc.dev.fox_ads.AdsManager", "INSTANCE")
        clearStatic(sandbox, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance")
        clearStatic(sandbox, "androidx.work.impl.WorkManagerImpl", "sDelegatedInstance")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun clearStatic(sandbox: Sandbox, className: String, fieldName: String) {
        // The class is loaded through the sandbox's class loader, because the app runs on that
        // loader's copies of these classes. The field must be static, so set takes null as its
        // receiver. A missing class or field throws and fails the test.
        sandbox.robolectricClassLoader.loadClass(className)
            .getDeclaredField(fieldName)
            .apply { isAccessible = true }
            .set(null, null)
    }
}
