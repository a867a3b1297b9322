// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the share result listener (IUiListener).
package qqsdk;

public interface IShareListener {
    void onComplete(Object response);

    void onError(ShareError error);

    void onCancel();

    void onWarning(int code);
}
