// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the Qzone share settings (QzoneShare).
package qqshare;

import qqtoken.QqAuthToken;

public class QzoneShare {
    public final QqAuthToken token;
    public String shareType = "";
    public boolean needTitle;
    public boolean needTargetUrl;

    public QzoneShare(int type, QqAuthToken token) {
        this.token = token;
    }

    /** Where the user gets QQ when it is missing or too old: the app store's QQ page. */
    public String getDownloadUrl() {
        return "market://details?id=" + sdkutils.ShareUtil.QQ_PACKAGE;
    }
}
