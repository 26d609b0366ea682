/*
 * A subscription state that callers can read once or observe, and that billing writes.
 */
package fxc.dev.common.premium

import kotlinx.coroutines.flow.StateFlow

interface IPremiumManager {
    /**
     * Emits the current subscription state and every change of it.
     */
    val isSubscribedFlow: StateFlow<Boolean>

    fun isSubscribed(): Boolean

    /**
     * Called by billing once a purchase or restore is verified, or when it finds none.
     */
    fun updateSubscribed(isSubscribed: Boolean)
}
