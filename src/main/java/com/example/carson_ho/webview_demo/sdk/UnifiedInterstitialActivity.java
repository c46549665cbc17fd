/*
 * Loads one interstitial at a time, either an image ad or a video ad, and shows it from onAdReady.
 * initAdParams records the type and builds both parameter sets, so it must come before either load
 * call. Type 1 routes readiness to showImgAd and type 2 to showVideoAd. Each load replaces the
 * previous ad object, and all loads share one listener.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class UnifiedInterstitialActivity {

    private final String TAG = "vivo广告 interstitial";
    private Activity activity;
    private AdParams imageAdParams;
    private AdParams videoAdParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    /**
     * Stays 0 until initAdParams runs, and with 0 onAdReady shows nothing.
     */
    private int type = 0;
    private UnifiedFloatIconActivity unifiedFloatIconActivity;

    public UnifiedInterstitialActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Both parameter sets are rebuilt on every call, though the following load uses only one of
     * them.
     */
    public void initAdParams(int type) {
        this.type = type;

        /**
         * 视频插屏广告id
         */
        AdParams.Builder builder = new AdParams.Builder(Constants.InterstitialID);
        // The video params use InterstitialID, while the image params below use ImageID.
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        videoAdParams = builder.build();

        /** 图片插屏广告id */
        AdParams.Builder builderImg = new AdParams.Builder(Constants.ImageID);
        BackUrlInfo backUrlInfoImg = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builderImg.setBackUrlInfo(backUrlInfoImg);
        imageAdParams = builderImg.build();



    }

    //加载图片广告
    public void loadImgAd() {
        // The image path loads with loadAd and later shows without passing the activity.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();

    }
    //展示图片广告
    public void showImgAd() {
        // Guards against a call made before any load.
        if (null != vivoInterstitialAd) {
            vivoInterstitialAd.showAd();
        }
    }
    //加载视频插屏广告
    public void loadVideoAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, interstitialAdListener);
        // Only the video path attaches the media listener, so playback events are logged only for
        // type 2.
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();

    }
    //展示视频插屏广告
    public void showVideoAd() {
        if (null != vivoInterstitialAd) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    public UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean validAd) {
            Log.d(TAG, "onAdReady");
            // Reads the type set by the latest initAdParams, so a ready event from an earlier load
            // follows the newer type.
            if (type == 1) {
                showImgAd();
            } else if (type == 2) {
                showVideoAd();
            }

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // A failure is only logged; no reload is started from here.
            Log.e(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
    };

    public MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };




}
