// Stand-in for the vivo ad SDK: only what this project calls.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Holds only the options this project sets, while the vivo SDK's builder offers many more.
 */
public class AdParams {
    public final String positionId;
    public BackUrlInfo backUrlInfo;
    public int splashOrientation;
    public int refreshIntervalSeconds;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            params.splashOrientation = orientation;
            return this;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
