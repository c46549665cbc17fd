/*
 * Loads a floating icon ad and places it at the left edge, about two thirds down the screen, once
 * it is ready. The static Constants.iconFlag gates loading. Closing the icon clears the flag and a
 * Handler restores it 120 seconds later, so loadAd returns early during that window.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class UnifiedFloatIconActivity {
    private static final String TAG = "VIVO广告icon";
    private int ScreenWidth=1280;
    private int ScreenHeight=720;
    private float ScreenDensity=1.0f;
    private AdParams adParams;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    private Activity activity;
    public UnifiedFloatIconActivity(Activity activity) {
        this.activity = activity;

    }

    public void initAdParams() {
        // Must run before loadAd; ADManager calls it in its constructor.
        adParams = new AdParams.Builder(Constants.IconID).build();

    }
    public void loadAd() {
        // While the flag is false, no ad object is created.
        if (!Constants.iconFlag) {
            return;
        }

        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");

            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            //icon关闭后2分钟内不再加载广告
            if (Constants.iconFlag) {
                // The surrounding check keeps a second close inside the window from scheduling
                // another reset.
                Constants.iconFlag = false;
                // Handler() uses the calling thread's Looper, so the reset runs on that thread
                // after 120000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Constants.iconFlag = true;
                    }
                }, 120000L);
            }

        }
    };

    public void showAd() {
        // Integer math on the shared manager's height. With 720 pixels, 720/3 = 240, times 2 =
        // 480, minus 100 gives y = 380.
        int y = Constants.adManager.ScreenHeight/3*2-100;
        int x = 10;
        if (null != vivoFloatIconAd) {
            vivoFloatIconAd.showAd(activity,x,y);
        }
    }
}
