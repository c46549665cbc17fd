// Stand-in for the vivo ad SDK: shows a placeholder box with its top-left corner at (x, y).
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdBox;
import com.vivo.mobilead.unified.base.AdParams;

/**
 * Unlike the vivo SDK, this stub fetches no ad from its servers, and showAd places a local
 * placeholder box at the given margins.
 */
public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdBox.load(params, listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity activity, int x, int y) {
        FrameLayout.LayoutParams place = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        place.leftMargin = x;
        place.topMargin = y;
        activity.addContentView(new AdBox(activity, params.positionId, listener::onAdShow, listener::onAdClick,
                listener::onAdClose), place);
    }
}
