// Stand-in for the ad service's native ad loader: not the real SDK; every load hands the listener
// one placeholder ad on the main thread, so the app's ad rows fill without a network.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private final NativeAd.NativeAdLoadedListener listener;

    private AdLoader(NativeAd.NativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** Posts one placeholder ad to the listener given to forNativeAd. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new NativeAd());
            }
        });
    }

    public static class AdLoaderBuilder {
        private NativeAd.NativeAdLoadedListener listener;

        /** The context and ad unit id are accepted as the real builder takes them; neither is needed here. */
        public AdLoaderBuilder(Context context, String adUnitId) {
        }

        public AdLoaderBuilder forNativeAd(NativeAd.NativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Loads never fail here, so the listener is not kept. */
        public AdLoaderBuilder withAdListener(AdListener adListener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
