package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view (an ad service, not rebuilt here): it is inflated from
 * layout XML, shows nothing and fetches nothing.
 */
public class AdView extends View {

    /**
     * Unlike the real view, this reads no adSize or adUnitId attribute.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner for the request: the stand-in loads nothing. */
    public void loadAd(AdRequest request) {
    }

    /** Destroys the banner: the stand-in holds nothing to release. */
    public void destroy() {
    }
}
