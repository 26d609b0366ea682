/*
 * Covers go through Coil's load() extension, using the application-wide image loader.
 */
package com.jalvazo.studio.controller.ppsspp.shared.covers

import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.load
import com.jalvazo.studio.controller.R
import com.swordfish.lemuroid.lib.library.db.entity.Game

/**
 * Loads a game's cover into an image view; a game without a cover, or whose cover fails to load,
 * shows the gamepad icon.
 */
class CoverLoader(private val appContext: Context) {

    fun loadCover(game: Game, imageView: ImageView) {
        // Using appContext.imageLoader rather than a per-view loader means every cover shares
        // Coil's single memory and disk cache.
        imageView.load(game.coverFrontUrl, appContext.imageLoader) {
            placeholder(R.drawable.ic_gamepad)
            error(R.drawable.ic_gamepad)
        }
    }
}
