package com.jalvazo.foxcode_framework.billing.model

import android.graphics.drawable.Drawable

/**
 * One benefit line of the paywall: its icon and its text.
 */
data class IAPInfo(
    val icon: Drawable?,
    val title: String,
)
