// Stand-in for the CSJ/Pangle ad SDK (com.pangle.cn:ads-sdk-pro), which is not served here: it serves no ad, so the app's no-ad paths run.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
