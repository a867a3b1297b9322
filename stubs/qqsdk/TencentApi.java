// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the SDK entry object (Tencent), created per app id.
package qqsdk;

import android.content.Context;

import qqauth.ApiHolder;
import qqtoken.QqAuthToken;
import sdkcontext.GlobalContext;
import sdklog.SdkLogger;

public class TencentApi {
    /** FileProvider authority through which local images are handed to QQ. */
    public String authorities;
    public final ApiHolder auth;

    private TencentApi(String appId) {
        auth = new ApiHolder(new QqAuthToken(appId));
    }

    public static TencentApi createInstance(Context context, String appId) {
        if (context == null || appId == null || appId.isEmpty()) {
            return null;
        }
        GlobalContext.context = context.getApplicationContext();
        return new TencentApi(appId);
    }

    public static void logApiCall(String... values) {
        SdkLogger.info("openSDK_LOG.Tencent", "api call: " + String.join(",", values));
    }
}
