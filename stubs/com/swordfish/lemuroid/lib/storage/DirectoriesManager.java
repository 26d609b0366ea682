// Stand-in for Lemuroid's DirectoriesManager (com.swordfish.lemuroid, not served here): the
// app's folders on this device. Written in Java so that callers may read folderGameDirectory as a
// property or call getFolderGameDirectory().
package com.swordfish.lemuroid.lib.storage;

import android.content.Context;

import java.io.File;

public class DirectoriesManager {
    private final Context appContext;

    public DirectoriesManager(Context appContext) {
        this.appContext = appContext;
    }

    /** The folder in the app's external files where the user may put games himself. */
    public File getInternalRomsDirectory() {
        File dir = new File(appContext.getExternalFilesDir(null), "roms");
        dir.mkdirs();
        return dir;
    }

    /** The folder imported games are copied into; the local storage provider indexes it. */
    public File getFolderGameDirectory() {
        return getInternalRomsDirectory();
    }

    /** The emulator cores the engine loads (CoreUpdater puts them here). */
    public File getCoresDirectory() {
        return folder("cores");
    }

    /** The engine states of games: automatic states and slots. */
    public File getStatesDirectory() {
        return folder("states");
    }

    /** The pictures of the states saved into slots. */
    public File getStatesPreviewDirectory() {
        return folder("state-previews");
    }

    /** The games' own save memory. */
    public File getSavesDirectory() {
        return folder("saves");
    }

    private File folder(String name) {
        File dir = new File(appContext.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }
}
