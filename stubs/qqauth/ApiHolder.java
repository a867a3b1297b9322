// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the auth holder (QQAuth) that carries the app's token.
package qqauth;

import qqtoken.QqAuthToken;

public class ApiHolder {
    public final QqAuthToken token;

    public ApiHolder(QqAuthToken token) {
        this.token = token;
    }
}
