// Stand-in for Lemuroid's StatesPreviewManager (com.swordfish.lemuroid, not served here): the
// picture taken when a state is saved into a slot, kept as a PNG file beside the states.
package com.swordfish.lemuroid.lib.saves

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import java.io.File

class StatesPreviewManager(private val directoriesManager: DirectoriesManager) {

    fun setPreviewForSlot(game: Game, bitmap: Bitmap, coreID: String, index: Int) {
        val file = previewFile(game, coreID, index)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun getPreviewForSlot(game: Game, coreID: String, index: Int): Bitmap? {
        val file = previewFile(game, coreID, index)
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    private fun previewFile(game: Game, coreID: String, index: Int) =
        File(File(directoriesManager.statesPreviewDirectory, coreID), "${game.fileName}.slot${index + 1}.png")
}
