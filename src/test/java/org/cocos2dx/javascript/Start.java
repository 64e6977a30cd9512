package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches AppActivity as the host does, then calls the Admob methods named in
 * -Dcalls (comma-separated) by name, as the game's scripts do through the engine.
 * Run: mvn -q test -Dtest=Start -Dcalls=showInterstitialAd,showRewardedVideo,showRewardedVideo
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        // An unset or empty -Dcalls gives one empty name, as does a doubled comma; both are
        // skipped.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            // Taken before the call, so only a toast that this call shows is printed.
            int toasts = ShadowToast.shownToastCount();
            System.out.println("call " + call);
            // The method must be public, static and take one String; an unknown name throws and
            // fails the run.
            Admob.class.getMethod(call, String.class).invoke(null, "start");
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
