/*
 * Routes each show or close request to a per-format ad helper bound to one activity, and records
 * the screen size in pixels from the activity's display metrics. The icon, banner and reward
 * helpers reach back through Constants.adManager to read ScreenHeight, reload a banner or show a
 * native ad. That field must therefore hold this manager before those paths run.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Holds one helper per ad format for a single activity. Icon, interstitial and native helpers are
 * built once here, the banner helper on the first show call. Reward helpers are built anew on each
 * show call.
 */
public class ADManager {

    private Context mContext;
    private boolean banben;
    public int ScreenWidth=1280;
    public int ScreenHeight=720;
    public float ScreenDensity=1.0f;

    // 显示窗口类
    UnifiedFloatIconActivity unifiedFloatIconActivity;
    // 插屏窗口类
    UnifiedInterstitialActivity unifiedInterstitialActivity;
    // 原生类
    UnifiedNativeExpressActivity unifiedNativeExpressActivity;
    // 视频类
    RewardVideoActivity rewardVideoActivity;
    // Banner广告
    UnifiedBannerActivity unifiedBannerActivity;
    private Activity mActivity;
    int time;
    int tlTime;

    /**
     * banben is only passed on to each RewardVideoActivity. Icon params are built once here, while
     * interstitial and banner params are rebuilt on every show call.
     */
    public ADManager(Activity activity, Context context, boolean banben) {
        mActivity = activity;
        mContext = context;
        this.banben = banben;
        unifiedFloatIconActivity = new UnifiedFloatIconActivity(mActivity);
        unifiedInterstitialActivity = new UnifiedInterstitialActivity(mActivity);
        unifiedNativeExpressActivity = new UnifiedNativeExpressActivity(mActivity);

        unifiedFloatIconActivity.initAdParams();

        /*** 设置屏幕宽高 */
        final DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        // Replaces the 1280x720 defaults with the real pixel size. ScreenDensity keeps 1.0f
        // because nothing here sets it.
        ScreenWidth=displayMetrics.widthPixels;
        ScreenHeight=displayMetrics.heightPixels;

        Log.e("ScreenWidth", "ScreenWidth: "+ScreenWidth+"   ScreenHeight"+ScreenHeight  );
    }

    //icon广告
    public void showIcon(){
        unifiedFloatIconActivity.loadAd();
    }

    //native广告
    public void showNativeAd(){
        unifiedNativeExpressActivity.loadAd();
    }

    //插屏广告
    public void showInterstitialAd(){
        // Type 1 makes the interstitial listener call showImgAd once the ad is ready. Type 2, used
        // in showInterstitialVideoAd, selects showVideoAd instead.
        unifiedInterstitialActivity.initAdParams(1);
        unifiedInterstitialActivity.loadImgAd();
    }

    //视频插屏广告
    public void showInterstitialVideoAd(){
        unifiedInterstitialActivity.initAdParams(2);
        unifiedInterstitialActivity.loadVideoAd();
    }

    public void showBanner(){
        // Later calls reuse the same helper, so its container stays the same view. Params are
        // rebuilt and a new banner ad is loaded on each call.
        if (unifiedBannerActivity == null) {
            unifiedBannerActivity = new UnifiedBannerActivity(mActivity);
        }
        unifiedBannerActivity.initAdParams();
        unifiedBannerActivity.loadAd();
    }
    //关闭banner广告
    public void closeBanner() {
        // Before the first showBanner there is no helper and nothing to clear.
        if (unifiedBannerActivity != null) {
            unifiedBannerActivity.CloseBanner();
        }
    }

    //视频广告
    public void showVideoAd() {
        // A fresh helper per call means its reward flag starts false for each video.
        rewardVideoActivity = new RewardVideoActivity(mActivity,banben);
        rewardVideoActivity.initAD();
    }
}
