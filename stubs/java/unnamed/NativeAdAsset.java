// Stand-in for the ad service's native ad assets: not the real SDK; holds the image type the ads
// hand out.
package unnamed;

import android.graphics.drawable.Drawable;

public class NativeAdAsset {

    private NativeAdAsset() {
    }

    public static class NativeAdImage {
        private final Drawable drawable;

        NativeAdImage(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
