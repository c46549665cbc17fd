package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.example.carson_ho.webview_demo.sdk.ADManager;
import com.example.carson_ho.webview_demo.sdk.Constants;

/**
 * The launcher: a WebView showing Constants.url, whose page calls the ad jobs through the "ad"
 * interface and hears each reward video's result through videoResult(result).
 */
public class MainActivity extends Activity {

    // The live activity's page. The result handlers below are reached on fresh instances, so
    // they tell this page, not their own.
    private static WebView page;

    public Handler VideoSuccess = videoResult("success");
    public Handler VideoCancel = videoResult("cancel");
    public Handler VideoFail = videoResult("fail");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new WebView(this);
        page.getSettings().setJavaScriptEnabled(true);
        page.addJavascriptInterface(new AdInterface(), "ad");
        setContentView(page);
        Constants.adManager = new ADManager(this, this, banben());
        page.loadUrl(Constants.url);
    }

    /** Whether reward results go through MainActivityWebkit's handlers. */
    protected boolean banben() {
        return false;
    }

    private static Handler videoResult(final String result) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                page.evaluateJavascript("videoResult('" + result + "')", null);
            }
        };
    }

    public class AdInterface {
        @JavascriptInterface
        public void showBanner() {
            Constants.canShowBanner = true;
            Constants.adManager.showBanner();
        }

        @JavascriptInterface
        public void closeBanner() {
            Constants.canShowBanner = false;
            Constants.adManager.closeBanner();
        }

        @JavascriptInterface
        public void showIcon() {
            Constants.adManager.showIcon();
        }

        @JavascriptInterface
        public void showNativeAd() {
            Constants.adManager.showNativeAd();
        }

        @JavascriptInterface
        public void showInterstitialAd() {
            Constants.adManager.showInterstitialAd();
        }

        @JavascriptInterface
        public void showInterstitialVideoAd() {
            Constants.adManager.showInterstitialVideoAd();
        }

        @JavascriptInterface
        public void showVideoAd() {
            Constants.adManager.showVideoAd();
        }
    }
}
