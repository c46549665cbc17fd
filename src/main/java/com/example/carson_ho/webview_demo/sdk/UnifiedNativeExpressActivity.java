/*
 * Loads one native express ad for Constants.NativeID and shows its view in a centred, wrap-content
 * FrameLayout laid over the activity's content. loadAd starts the load, and the listener's
 * onAdReady passes the ready view to showAd. showAd works on the UI thread, creates the container
 * the first time and replaces any earlier ad in it. onAdClose empties the container but leaves it
 * attached, so the next ad reuses it. Failures, clicks and shows are only logged.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 * One native express ad, centred on top of the activity content until it is closed.
 */
public class UnifiedNativeExpressActivity {

    private static final String TAG = "vivo广告 native";
    private Activity activity;
    private FrameLayout flContainer;
    private AdParams adParams;
    private UnifiedVivoNativeExpressAd nativeExpressAd;

    public UnifiedNativeExpressActivity(Activity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        // Every call builds fresh params and a fresh ad object, so each loadAd call is a new,
        // independent load whose answer comes back through expressAdListener.
        adParams = new AdParams.Builder(Constants.NativeID).build();
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, expressAdListener);
        nativeExpressAd.loadAd();
    }

    private UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            Log.d(TAG, "onAdReady");
            showAd(view);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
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
            // Only the ad view is removed. The container stays in the content view and is refilled
            // by the next showAd.
            flContainer.removeAllViews();
        }
    };

    private void showAd(final VivoNativeExpressView view) {
        // runOnUiThread runs the block at once when already on the UI thread, and otherwise posts
        // it. The view hierarchy may only be changed from that thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The container is added once per instance. Without this check, each shown ad
                // would stack another centred layer on the content.
                if (flContainer == null) {
                    flContainer = new FrameLayout(activity);
                    activity.addContentView(flContainer, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                }
                // Removing all views first keeps the container to one ad, even if a second load
                // answers before the first ad is closed.
                flContainer.removeAllViews();
                flContainer.addView(view);
            }
        });
    }
}
