// Stand-in for the CSJ/Pangle ad SDK (com.pangle.cn:ads-sdk-pro), which is not served here: it serves no ad, so the app's no-ad paths run.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD, LOAD
}
