// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what Admob calls.
package com.google.android.gms.ads;

/**
 * Callbacks of a banner or an interstitial; each does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
