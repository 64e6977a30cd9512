// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what Admob calls.
package com.google.android.gms.ads;

/**
 * The size of a banner. The stand-in banner takes the size its layout gives it.
 */
public final class AdSize {
    /**
     * Carries no size here; the SDK's BANNER is 320x50.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
