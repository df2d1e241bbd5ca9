// Stand-in for the ad service's native ad: not the real SDK; a plain placeholder ad with words,
// solid-colour pictures, no price, no store and no video.
package unnamed;

import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final VideoController videoController = new VideoController();
    private final NativeAdAsset.NativeAdImage icon = new NativeAdAsset.NativeAdImage(new ColorDrawable(0xFF3F51B5));
    private final List<NativeAdAsset.NativeAdImage> images =
            Collections.singletonList(new NativeAdAsset.NativeAdImage(new ColorDrawable(0xFFFFA000)));

    /** A new placeholder ad, as every stand-in load delivers. */
    NativeAd() {
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public List<NativeAdAsset.NativeAdImage> getImages() {
        return images;
    }

    public String getHeadline() {
        return "Sponsored app";
    }

    public String getBody() {
        return "A placeholder ad from the stand-in ad service.";
    }

    public String getCallToAction() {
        return "Install";
    }

    public NativeAdAsset.NativeAdImage getIcon() {
        return icon;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
