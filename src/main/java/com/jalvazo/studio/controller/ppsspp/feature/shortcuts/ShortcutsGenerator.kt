package com.jalvazo.studio.controller.ppsspp.feature.shortcuts

import android.content.Context
import retrofit2.Retrofit

/**
 * Home-screen shortcuts to games. The library holds it through GameInteractor; nothing asks it
 * for a shortcut yet.
 */
class ShortcutsGenerator(private val appContext: Context, private val retrofit: Retrofit)
