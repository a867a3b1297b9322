// Stand-in for the CSJ/Pangle ad SDK (com.pangle.cn:ads-sdk-pro), which is not served here: it serves no ad, so the app's no-ad paths run.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        /**
         * Build returns an AdSlot that keeps none of the builder's settings, unlike the SDK, whose
         * slot carries them into the ad request.
         */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
