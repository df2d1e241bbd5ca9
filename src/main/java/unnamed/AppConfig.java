package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * Static state shared by the screens: the video chosen in a list (read by VideoPlayActivity and
 * VideoViewActivity), the list it came from, the saved videos and the ad unit ids.
 */
public class AppConfig {

    public static String videoUrl, videoTitle, videoViews, thumbnailUrl;
    /** "all", "popular", "category" or "search": the list the player fills its related strip from. */
    public static String listType;
    public static String categoryId;
    /** The search address of the last query, without its paging part. */
    public static String searchUrl;
    public static int selectedPosition;
    public static ArrayList<String> savedVideos = new ArrayList<>();

    public static String adUnitId = "native-list-ad";
    public static String nativeAdUnitId = "native-player-ad";
    public static String interstitialAdUnitId = "interstitial-download-ad";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Adds the path of every video file in dir to savedVideos. */
    public static void scanVideos(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().toLowerCase().endsWith(".mp4")) {
                savedVideos.add(file.getAbsolutePath());
            }
        }
    }
}
