package org.cocos2dx.javascript;

import android.view.Gravity;
import android.widget.FrameLayout.LayoutParams;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * admob广告
 */
public class Admob implements RewardedVideoAdListener {
    /**
     * These fields are static so the static show methods can reach the state that init sets up.
     */
    public static AppActivity activity;
    private static InterstitialAd mInterstitialAd;
    // Reward
    static RewardedVideoAd rewardedVideoAd;

    /**
     * This must run once before any show method. The interstitial, the rewarded video and the
     * banner start loading here, so they can be ready before they are first shown.
     */
    public void init(AppActivity ac) {
        activity = ac;
        // 初始化广告
        MobileAds.initialize(activity, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // 插屏广告
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // interstitial ad listener
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each interstitial can be shown only once, so a new one is requested on close.
                // Otherwise isLoaded() stays false and later calls to showInterstitialAd do
                // nothing.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // 加载广告
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // 激励视频广告
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.setUserId("userId");
        // This instance receives all rewarded video callbacks, so onRewarded and
        // onRewardedVideoAdClosed on this object drive the reward and the reload.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        // 横幅广告
        loadBannerAd();
    }

    /**
     * 加载横幅广告
     */
    private void loadBannerAd() {
        final AdView bannerAd = new AdView(activity);
        bannerAd.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        bannerAd.setAdSize(AdSize.BANNER);

        bannerAd.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLoaded() {
                        // The ad has loaded, ensure that the ad view is added to the view hierarchy.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // onAdLoaded can fire again when the banner reloads. Adding a view
                                // that already has a parent throws IllegalStateException, so the
                                // banner is attached only the first time.
                                if (bannerAd.getParent() == null) {
                                    LayoutParams adParams =
                                            new LayoutParams(LayoutParams.MATCH_PARENT,
                                                    LayoutParams.WRAP_CONTENT);
                                    adParams.gravity = Gravity.BOTTOM;
                                    // The new LayoutParams places the banner across the full width
                                    // at the bottom, over the existing content.
                                    activity.addContentView(bannerAd, adParams);
                                }
                            }
                        });
                    }
                });

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("test_device_id")
                .build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * 加载激励视频
     */
    private static void loadRewardedVideoAd() {
        rewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY", new AdRequest.Builder()
                .build());
    }

    /**
     * 显示插屏广告
     */
    public static void showInterstitialAd(String placement) {
        // This static entry point can be called from script on the GL thread. Ad calls must run on
        // the UI thread. It needs init to have run first, or activity and mInterstitialAd are
        // null.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Check if interstitial ad is initialized and loaded
                System.out.println("mInterstitialAd.isLoaded()=" + mInterstitialAd.isLoaded());
                // When nothing is loaded, nothing is shown; a new ad is requested, as a load may fail.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
    }

    /**
     * 显示激励视频
     */
    public static void showRewardedVideo(String placement) {
        // This runs on the UI thread for the same reason. When the video is not ready yet,
        // including while it is still loading, the user sees a toast instead of an ad, and a new
        // video is requested, as a load may have failed.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Check if rewarded video AD is initialized and loaded
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                } else {
                    Toast.makeText(activity, "The AD failed to load. Please try again later!", Toast.LENGTH_LONG).show();
                    loadRewardedVideoAd();
                }
            }
        });
    }

    /**
     * rewarded-video
     */

    @Override
    public void onRewardedVideoAdLoaded() {
        // Called when an ad finished loading.
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Called when the ad is visible on a user's screen.
    }

    @Override
    public void onRewardedVideoStarted() {
        // Called when the video ad starts playing.
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Called when the ad is closed.
        System.out.println("onRewardedVideoAdClosed...");
        // A rewarded ad is used up once shown, so the next one is requested on close, whether or
        // not a reward was given.
        loadRewardedVideoAd();
    }

    /**
     * The SDK calls this on the UI thread, but the JS engine must be entered on the GL thread, so
     * the evalString call is posted there. The event is created with bubbling set to true and
     * dispatched on the current scene, so JS listeners on 'onAdmodReward' in that scene receive
     * it.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Called when user is given a reward for watching an ad to the related Cocos2dx Game.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("onRewarded：ready to dispatchEvent to js...");
                // call cc-jsb
                Cocos2dxJavascriptJavaBridge.evalString("cc.director.getScene().dispatchEvent(new cc.Event.EventCustom('onAdmodReward', true));");
            }
        });
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Called when the user has left the app.
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Called when an ad failed to load.
    }
}
