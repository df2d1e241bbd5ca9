package unnamed;

import android.os.Environment;

import java.io.File;

/** Where the player saves downloaded videos, which My Creations lists. */
public class StoragePaths {

    public static File creationsDir = new File(Environment.getExternalStorageDirectory(), "LyricalVideoStatus");
}
