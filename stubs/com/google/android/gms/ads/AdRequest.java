package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request (an ad service, not rebuilt here), built by {@link Builder}.
 */
public class AdRequest {

    /** The request's builder. */
    public static class Builder {
        /**
         * The real Builder also takes keywords and extras, but this one offers only build.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
