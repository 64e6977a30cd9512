// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what Admob calls.
package com.google.android.gms.ads;

/**
 * A request for one ad. There is no ad server here, so it carries nothing.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Test devices only matter to the ad server, which is not here.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
