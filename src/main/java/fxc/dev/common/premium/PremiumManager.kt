/*
 * Keeps one process-wide subscription flag in Kotpref preferences and mirrors it in a StateFlow.
 * The flow is seeded from the stored value when INSTANCE is first read. Each update writes the
 * preference first and then the flow, so readers and collectors both see the new value.
 */
package fxc.dev.common.premium

import com.chibatching.kotpref.KotprefModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the subscription state in Kotpref, so it survives restarts; false until billing sets it.
 */
class PremiumManager private constructor() : IPremiumManager {

    private object PremiumPrefs : KotprefModel() {
        /**
         * Names the preferences file that holds the flag.
         */
        override val kotprefName: String = "fox_premium"

        var isSubscribed by booleanPref(false)
    }

    private val _isSubscribedFlow = MutableStateFlow(PremiumPrefs.isSubscribed)
    override val isSubscribedFlow: StateFlow<Boolean> = _isSubscribedFlow.asStateFlow()

    override fun isSubscribed(): Boolean = _isSubscribedFlow.value

    override fun updateSubscribed(isSubscribed: Boolean) {
        PremiumPrefs.isSubscribed = isSubscribed
        // Setting an equal value stores it again but notifies no collector.
        _isSubscribedFlow.value = isSubscribed
    }

    companion object {
        /**
         * Created on first read, which App Startup makes after Kotpref is initialized.
         */
        val INSTANCE: PremiumManager by lazy { PremiumManager() }
    }
}
