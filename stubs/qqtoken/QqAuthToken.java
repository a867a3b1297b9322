// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the app's token (QQToken): app id and, once signed in, the user's open id.
package qqtoken;

public class QqAuthToken {
    public final String appId;
    public String openId;

    public QqAuthToken(String appId) {
        this.appId = appId;
    }

    /** The signed-in user's open id; null when nobody signed in through QQ. */
    public String loadOpenId() {
        return openId;
    }
}
