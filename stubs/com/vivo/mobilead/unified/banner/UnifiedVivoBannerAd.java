// Stand-in for the vivo ad SDK: hands a placeholder box to the caller, who places it.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdBox;
import com.vivo.mobilead.unified.base.AdParams;

/**
 * Unlike the vivo SDK, this stub fetches nothing from its servers and never refreshes the
 * placeholder box it hands over.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdBox.load(params, error -> {
            if (!destroyed) {
                listener.onAdFailed(error);
            }
        }, live(() -> listener.onAdReady(new AdBox(activity, params.positionId, live(listener::onAdShow),
                live(listener::onAdClick), live(listener::onAdClose)))));
    }

    public void destroy() {
        destroyed = true;
    }

    /** After destroy() the banner answers nothing more. */
    private Runnable live(Runnable answer) {
        return () -> {
            if (!destroyed) {
                answer.run();
            }
        };
    }
}
