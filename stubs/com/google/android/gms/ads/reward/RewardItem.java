// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what Admob calls.
package com.google.android.gms.ads.reward;

/**
 * The reward that a watched video gives.
 */
public interface RewardItem {
}
