// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the dialog shown when QQ is missing or too old, offering to get QQ.
package com.tencent.open;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import qqtoken.QqAuthToken;

public class TDialog extends AlertDialog {

    public TDialog(Context context, String downloadUrl, QqAuthToken token) {
        super(context);
        setMessage("未安装手机QQ或版本过低，请先下载最新版手机QQ");
        setButton(BUTTON_POSITIVE, "下载", (dialog, which) -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
            } catch (ActivityNotFoundException ignored) {
                // No app store on this device.
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dialog.dismiss());
    }
}
