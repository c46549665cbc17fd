// Stand-in for the vivo ad SDK: a reward video as a placeholder box over the content; watched to the end, it rewards.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdBox;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        AdBox.load(params, listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity activity) {
        new AdBox(activity, params.positionId, listener::onAdShow, listener::onAdClick, listener::onAdClose)
                .cover(activity).play(mediaListener, listener::onRewardVerify);
    }
}
