// Stand-in for the vivo ad SDK: hands a placeholder box in a VivoNativeExpressView to the caller, who places it.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdBox;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdBox.load(params, listener::onAdFailed, () -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity);
            view.addView(new AdBox(activity, params.positionId, listener::onAdShow, listener::onAdClick,
                    listener::onAdClose));
            listener.onAdReady(view);
        });
    }
}
