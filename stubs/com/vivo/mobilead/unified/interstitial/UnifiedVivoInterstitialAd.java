// Stand-in for the vivo ad SDK: an image or video interstitial as a placeholder box over the content.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdBox;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Unlike the vivo SDK, this stub fetches nothing from its servers; a video load is a plain load,
 * and the video is a timed placeholder box.
 */
public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        AdBox.load(params, listener::onAdFailed, () -> listener.onAdReady(true));
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        box(activity);
    }

    public void showVideoAd(Activity activity) {
        box(activity).play(mediaListener, () -> { });
    }

    private AdBox box(Activity activity) {
        return new AdBox(activity, params.positionId, listener::onAdShow, listener::onAdClick, listener::onAdClose)
                .cover(activity);
    }
}
