package com.facebook.ads;

/** Stand-in for the second ad SDK's banner sizes (an ad service, not rebuilt here). */
public enum AdSize {
    /**
     * The real SDK offers more banner sizes than this one.
     */
    BANNER_HEIGHT_50
}
