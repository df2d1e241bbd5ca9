// Stand-in for the ad service's interstitial ad: not the real SDK; a load succeeds on the main
// thread and show() counts the ad and reports opened, then closed, without showing anything.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** Ads shown so far in this process: what the real ad's full-screen page would let one see. */
    public static int shownCount;

    private AdListener listener;
    private boolean loaded;

    /** The context is accepted as the real ad takes it; it is not needed here. */
    public InterstitialAd(Context context) {
    }

    /** Accepted and not needed: every unit gets the same placeholder. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Marks the ad loaded on the main thread, then tells the listener set by then, if any. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad is used up: it reports opened, then closed. An ad not loaded does nothing. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shownCount++;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
