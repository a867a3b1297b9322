// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the API-usage report; here it only logs.
package bridge;

import android.content.Context;

import qqtoken.QqAuthToken;
import sdklog.SdkLogger;

public final class ShareBridge {
    private ShareBridge() {
    }

    public static void reportApi(Context context, QqAuthToken token, String api) {
        SdkLogger.verbose("openSDK_LOG.Report", "api=" + api + " appId=" + (token == null ? null : token.appId));
    }
}
