package unnamed;

import android.os.Environment;

import java.io.File;

/** Where the player saves downloaded videos, which My Creations lists. */
public class StoragePaths {

    /** The player's folder, LyricalVideoStatus on external storage, looked up at each use. */
    public static final StoragePaths creationsDir = new StoragePaths();

    public String getAbsolutePath() {
        return new File(Environment.getExternalStorageDirectory(), "LyricalVideoStatus").getAbsolutePath();
    }
}
