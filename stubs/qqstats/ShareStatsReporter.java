// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the share statistics reporter; here it only logs.
package qqstats;

import sdklog.SdkLogger;

public class ShareStatsReporter {
    private static final ShareStatsReporter INSTANCE = new ShareStatsReporter();

    public static ShareStatsReporter getInstance() {
        return INSTANCE;
    }

    public void reportEvent(String openId, String appId, String event, String code, String result, String type) {
        SdkLogger.verbose("openSDK_LOG.Stats", event + " code=" + code + " result=" + result + " type=" + type + " appId=" + appId);
    }

    public void reportResult(int result, String appId, String api, long time, String detail) {
        SdkLogger.verbose("openSDK_LOG.Stats", "api=" + api + " result=" + result + " at " + time + " " + detail + " appId=" + appId);
    }
}
