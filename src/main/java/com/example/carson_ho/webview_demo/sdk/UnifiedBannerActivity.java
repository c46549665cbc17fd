/*
 * Places a FrameLayout at the top centre of the activity, sized from the screen pixels, and fills
 * it with each loaded banner view. A failed load or a close starts a countdown of 30 ticks on the
 * shared Constants.bannerTime. At zero it calls Constants.adManager.showBanner when
 * Constants.canShowBanner is true, which rebuilds params and loads a new ad. Container changes in
 * loadAd and CloseBanner go through runOnUiThread; showAd changes the container directly from the
 * SDK ready callback.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One banner slot on top of the activity content. After a failure or a close, a countdown of
 * one-second ticks reloads it.
 */
public class UnifiedBannerActivity {

    private static final String TAG = "vivo广告 banner";
    private Activity activity;
    private FrameLayout flContainer;
    private AdParams adParams;
    private UnifiedVivoBannerAd vivoBannerAd;
    private View adView;
    /**
     * Ticks left in the current countdown, set back to 30 each time TimeOut starts one.
     */
    private int timeNum=30;
    private int ScreenWidth=1280;
    private int ScreenHeight=720;
    private float ScreenDensity=1.0f;
    public UnifiedBannerActivity(Activity activity) {
        this.activity = activity;

        /*** 设置 Density和 屏幕宽高 */
        final DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        ScreenDensity=displayMetrics.density ;
        setScreenSize(displayMetrics.widthPixels,displayMetrics.heightPixels);

    }

    public void setScreenSize(int width, int height) {
        ScreenWidth=width;
        ScreenHeight=height;
    }

    public void initAdParams() {
        AdParams.Builder builder = new AdParams.Builder(Constants.BannerID);
        // Asks the SDK to refresh the shown banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        //设置刷新间隔
        adParams = builder.build();
    }
    public void loadAd() {
        // Scales a 1000x150 slot on a 1920x1080 screen, with integer division truncating. For
        // example, 1280x720 gives 1280*1000/1920 = 666 by 720*150/1080 = 100 pixels.
        FrameLayout.LayoutParams banner_params = new FrameLayout.LayoutParams(ScreenWidth*1000/1920, ScreenHeight*150/1080);
        if (flContainer == null) {
            flContainer = new FrameLayout(activity);
            flContainer.bringToFront();
        }
        banner_params.topMargin = 0;
        banner_params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the previous banner view. The container is added only while it has no
                // parent, so repeated loads do not stack containers.
                flContainer.removeAllViews();
                if (flContainer.getParent() == null) {
                    activity.addContentView(flContainer, banner_params);
                }
            }
        });

        // Destroys the previous SDK banner before it is replaced.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    public UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.e(TAG, "loadad: " + vivoAdError.toString());
            TimeOut();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            CloseBanner();
            TimeOut();
        }


    };

    /**
     * Cancels any pending reload countdown so a banner that has just appeared is not reloaded when
     * the count hits zero.
     */
    public void showAd() {
        //取消倒计时
        if (Constants.bannerTime==null){
            Constants.bannerTime=new Timer();
        } else {Constants.bannerTime.cancel();}


        Log.e(TAG, "loadad: banner展示");
        flContainer.removeAllViews();
        if (null != adView) {
            flContainer.addView(adView);
        }
    }

    /**
     * Replaces any running countdown with a new timer that ticks every second. The first tick runs
     * at once, so timeNum goes 29, 28 and so on, reaching 0 on the 30th tick, about 29 seconds
     * later.
     */
    public void TimeOut(){
        Log.e(TAG, "开始执行banner倒计时");
        if (Constants.bannerTime != null){
            Constants.bannerTime.cancel();
            Constants.bannerTime = null;
        }
        timeNum = 30;
        Constants.bannerTime = new Timer();
        Constants.bannerTime.schedule(new TimerTask() {
            @Override
            public void run() {
                timeNum--;
                Log.e(TAG, "TimeOut: "+timeNum );
                if(timeNum<=0){
                    if(Constants.canShowBanner){
                        Constants.adManager.showBanner();
                    }
                    // The timer stops after the zero tick whether or not a reload was requested.
                    Constants.bannerTime.cancel();
                }
            }
        }, 0, 1000);
    }

    /**
     * Removes the shown view but keeps the container attached and leaves the SDK ad object alone.
     */
    public void CloseBanner(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                flContainer.removeAllViews();
            }
        });
    }
}
