/*
 * Both forms return the same lazily created PremiumManager. The JvmName is needed because the
 * property getter would otherwise compile to the same JVM signature as getPremium().
 */
package fxc.dev.common

import fxc.dev.common.premium.IPremiumManager
import fxc.dev.common.premium.PremiumManager

fun Fox.getPremium(): IPremiumManager = PremiumManager.INSTANCE

val Fox.premium: IPremiumManager
    @JvmName("premium") get() = PremiumManager.INSTANCE
