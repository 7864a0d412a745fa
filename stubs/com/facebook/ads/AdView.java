package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the second ad SDK's banner view (an ad service, not rebuilt here): it shows nothing
 * and fetches nothing.
 */
public class AdView extends View {

    /**
     * placementId and adSize are ignored here, unlike the real SDK view, which uses them.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
