/*
 * Loads one rewarded video and shows it as soon as the SDK reports it ready. onRewardVerify sets a
 * flag that onAdClose reads to choose a success or a cancel message. Either message is posted 300
 * ms later to a handler on one of two page classes, picked by banben. A cancelled video also
 * triggers a native ad and a toast, while a load failure posts to the fail handler.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.example.carson_ho.webview_demo.MainActivity;
import com.example.carson_ho.webview_demo.MainActivityWebkit;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardVideoActivity {

    /**
     * The callbacks use only the VideoFail, VideoSuccess and VideoCancel handlers of these two
     * objects.
     */
    MainActivityWebkit webkitActivity = new MainActivityWebkit();
    MainActivity mainActivity = new MainActivity();
    private boolean banben;
    private AdParams adParams;
    String TAG = "VIVO广告  视频";
    //广告拉取类
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private Activity activity;
    /**
     * Set by onRewardVerify, then read and cleared in onAdClose. It starts false for each new
     * helper.
     */
    private boolean daoju =  false;

    public RewardVideoActivity(Activity activity,boolean banben) {
        this.activity = activity;
        this.banben = banben;
    }

    /**
     * adParams is built here before rewardAdShow reads it, so this is the only entry point.
     * Orientation 2 is passed to the SDK as is.
     */
    public void initAD() {
        AdParams.Builder builder = new AdParams.Builder(Constants.RewardID);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        builder.setSplashOrientation(2);
        adParams = builder.build();

        rewardAdShow();
    }


    protected void rewardAdShow() {
        Log.d(TAG, "准备加载激励视频");
        // The listener is attached at construction, so onAdReady can call showAd on this same
        // instance.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, rewardVideoAdListener);
        // 激励视频
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }



    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // Shows at once, so for the caller loading and displaying are a single step.
            vivoRewardVideoAd.showAd(activity);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            // True selects the handlers on the webkit page class, false those on the other page
            // class; onAdClose makes the same choice.
            if (banben){
                webkitActivity.VideoFail.sendEmptyMessageDelayed(1,300);
            }else {
                mainActivity.VideoFail.sendEmptyMessageDelayed(1,300);
            }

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
            // If the video closes before onRewardVerify fires, daoju is still false and the cancel
            // path runs.
            Log.d(TAG, "激励视频onAdClose");
            // 已获得奖励则通知成功，否则通知取消
            if (daoju){
                //成功
                if (banben){
                    webkitActivity.VideoSuccess.sendEmptyMessageDelayed(1,300);
                }else {
                    mainActivity.VideoSuccess.sendEmptyMessageDelayed(1,300);
                }
                // Reset so that a later close on this instance is not reported as a success again.
                daoju = false;
            }else{
                //失败了
                if (banben){
                    webkitActivity.VideoCancel.sendEmptyMessageDelayed(1,300);
                }else {
                    mainActivity.VideoCancel.sendEmptyMessageDelayed(1,300);
                }
                // Depends on Constants.adManager already holding the manager.
                Constants.adManager.showNativeAd();
                Toast.makeText(activity, "请完整看完视频广告获取奖励~ ", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            // Only records the reward; the success message is sent when the ad closes.
            daoju = true;
        }
    };

    private MediaListener mediaListener = new MediaListener() {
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
