// Stand-in for Lemuroid's StorageProviderRegistry (com.swordfish.lemuroid, not served here): the
// set of storage providers indexing walks, and the one a game came from.
package com.swordfish.lemuroid.lib.storage

import android.content.Context
import android.net.Uri
import com.swordfish.lemuroid.lib.library.db.entity.Game

class StorageProviderRegistry(
    context: Context,
    val providers: Set<StorageProvider>,
) {
    fun getProvider(game: Game): StorageProvider {
        val scheme = Uri.parse(game.fileUri).scheme
        return providers.first { scheme in it.uriSchemes }
    }
}
