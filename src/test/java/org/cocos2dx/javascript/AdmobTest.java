/*
 * Drives the launched activity through Robolectric and checks the ad behaviour from what can be
 * observed: fields read directly or by reflection, views in the content frame, toasts, and lines
 * captured from standard output. Each test starts from a fresh activity whose setup has already
 * run Admob.init, with System.out redirected so that count can tally printed markers. Ad loads are
 * posted to the main looper, so a test idles that looper to let pending loads finish, and
 * idleOffline makes them finish with a failure instead.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {
    /**
     * The script the bridge prints when a reward reaches the game; the tests count its printed
     * form.
     */
    private static final String REWARD_SCRIPT =
            "cc.director.getScene().dispatchEvent(new cc.Event.EventCustom('onAdmodReward', true));";

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream systemOut = System.out;
    private AppActivity activity;

    @Before
    public void launch() {
        // Autoflush puts each println in the buffer at once, and redirecting before the activity
        // is built also captures anything printed during init.
        System.setOut(new PrintStream(out, true));
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void restoreOut() {
        System.setOut(systemOut);
    }

    private static InterstitialAd interstitial() throws Exception {
        Field field = Admob.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        // The field is static, so it is read with a null instance.
        return (InterstitialAd) field.get(null);
    }

    /**
     * The loads that the main looper answers now fail, as with a brief network error.
     */
    private void idleOffline() {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the interstitial and rewarded-video loads that run next call
        // their failure callback with error 2; restoring the network afterwards lets later loads
        // succeed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ShadowLooper.idleMainLooper();
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    private int count(String text) {
        // The limit of -1 keeps trailing empty pieces, so pieces minus one is the number of
        // matches: "a x b x" split on "x" gives three pieces, so the count is 2. Quoting makes
        // dots and parentheses match literally.
        return out.toString().split(Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void launchLoadsInterstitialAndRewardedVideo() throws Exception {
        assertEquals(activity, Admob.activity);
        assertTrue(interstitial().isLoaded());
        assertTrue(Admob.rewardedVideoAd.isLoaded());
    }

    @Test
    public void bannerIsAttachedOnceFullWidthAtTheBottom() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, banners(content));
        AdView banner = (AdView) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(Gravity.BOTTOM, params.gravity);

        // A second banner load that ends in onAdLoaded must not attach another AdView.
        banner.loadAd(new AdRequest.Builder().build());
        ShadowLooper.idleMainLooper();
        assertEquals(1, banners(content));
    }

    private static int banners(ViewGroup content) {
        int banners = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AdView) {
                banners++;
            }
        }
        return banners;
    }

    @Test
    public void interstitialIsShownOnceThenAgainAfterTheReloadOnClose() {
        // The first call uses the loaded ad up, so the second finds nothing loaded until the
        // reload that the test expects on close has run.
        Admob.showInterstitialAd("test");
        Admob.showInterstitialAd("test");
        assertEquals(1, count("mInterstitialAd.isLoaded()=true"));
        assertEquals(1, count("mInterstitialAd.isLoaded()=false"));

        ShadowLooper.idleMainLooper();
        Admob.showInterstitialAd("test");
        assertEquals(2, count("mInterstitialAd.isLoaded()=true"));

        // The reload after the third show fails offline; the next call is expected to request a
        // fresh load, which succeeds once the looper idles.
        idleOffline();
        Admob.showInterstitialAd("test");
        ShadowLooper.idleMainLooper();
        Admob.showInterstitialAd("test");
        assertEquals(3, count("mInterstitialAd.isLoaded()=true"));
    }

    @Test
    public void rewardedVideoRewardsThroughTheBridgeAndToastsUntilReloaded() {
        // A loaded video plays through, rewards and is used up in one call, so the reward script
        // is printed right away and no toast appears.
        Admob.showRewardedVideo("test");
        assertEquals(1, count("evalString: " + REWARD_SCRIPT));
        assertNull(ShadowToast.getTextOfLatestToast());

        Admob.showRewardedVideo("test");
        assertEquals(1, count("evalString: " + REWARD_SCRIPT));
        assertEquals("The AD failed to load. Please try again later!",
                ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        Admob.showRewardedVideo("test");
        assertEquals(2, count("evalString: " + REWARD_SCRIPT));

        idleOffline();
        Admob.showRewardedVideo("test");
        ShadowLooper.idleMainLooper();
        Admob.showRewardedVideo("test");
        assertEquals(3, count("evalString: " + REWARD_SCRIPT));
    }
}
