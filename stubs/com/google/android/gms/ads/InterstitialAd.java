// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what Admob calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. A load finishes later on the main looper, as a network answer would, and
 * fails with a network error (2) when there is no network; show()
 * uses the loaded ad up, so it must be loaded again before it can be shown again.
 */
public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;
    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The id is ignored here; the SDK's loadAd throws without one.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
                    adListener.onAdFailedToLoad(2);
                    return;
                }
                loaded = true;
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opens and closes at once here; the SDK closes only when the user dismisses the ad.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
