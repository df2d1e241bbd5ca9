// Stand-in for the ad service's app-install ad view: not the real SDK; keeps the registered asset
// views and the ad so the player screen's code runs.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

public class NativeAppInstallAdView extends NativeAdView {

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
