/*
 * Exposes the shared PremiumManager.INSTANCE as the result of an App Startup initializer, and logs
 * once the instance is obtained.
 */
package fxc.dev.common.premium

import android.content.Context
import androidx.startup.Initializer
import com.chibatching.kotpref.initializer.KotprefInitializer
import timber.log.Timber

class PremiumInitializer : Initializer<IPremiumManager> {
    override fun create(context: Context): IPremiumManager {
        val instance = PremiumManager.INSTANCE
        Timber.tag("Initializer").d("PremiumManager initialized successfully!")
        return instance
    }

    /**
     * Listing KotprefInitializer makes App Startup run it before create, so Kotpref is set up
     * before PremiumManager.INSTANCE is read.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>?>?> = mutableListOf(
        KotprefInitializer::class.java
    )


}
