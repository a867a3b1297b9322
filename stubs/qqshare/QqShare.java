// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the share to a QQ friend (QQShare). Builds QQ's mqqapi share link and opens QQ with it.
package qqshare;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import java.io.File;

import com.tencent.open.TDialog;
import qqsdk.IShareListener;
import qqsdk.ShareError;
import qqtoken.QqAuthToken;
import sdkapi.IntentUtil;
import sdkutils.ShareUtil;

public class QqShare {
    private final QqAuthToken token;

    public QqShare(QqAuthToken token) {
        this.token = token;
    }

    public void shareToQQ(Activity activity, Bundle params, IShareListener listener) {
        StringBuilder url = new StringBuilder("mqqapi://share/to_fri?src_type=app&version=1&file_type=news");
        String image = params.getString("imageUrl");
        if (image == null) {
            image = params.getString("imageLocalUrl");
        }
        if (ShareUtil.isValidUrl(image)) {
            append(url, "image_url", image);
        } else if (image != null && new File(image).exists()) {
            Uri uri = ShareUtil.getFileUri(activity, token.appId, image);
            if (uri != null) {
                append(url, "image_uri", uri.toString());
            }
        }
        append(url, "title", params.getString("title"));
        append(url, "description", params.getString("summary"));
        append(url, "url", params.getString("targetUrl"));
        append(url, "app_name", params.getString("appName"));
        append(url, "req_type", String.valueOf(params.getInt("req_type", 1)));
        append(url, "cflag", String.valueOf(params.getInt("cflag", 0)));
        if (token.appId != null) {
            url.append("&share_id=").append(token.appId);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
        intent.putExtra("pkg_name", activity.getPackageName());
        if (IntentUtil.hasActivityForIntent(intent)) {
            // When QQ handles the link, this stub opens it with startActivity and never calls the
            // listener. The QQ Open SDK differs: it reports the share's outcome back to the
            // listener.
            activity.startActivity(intent);
        } else {
            new TDialog(activity, new QzoneShare(1, token).getDownloadUrl(), token).show();
            listener.onError(new ShareError(-6, "QQ is not installed", null));
        }
    }

    private static void append(StringBuilder url, String key, String value) {
        if (!ShareUtil.isEmptyText(value)) {
            url.append('&').append(key).append('=')
                    .append(Base64.encodeToString(ShareUtil.toUtf8Bytes(value), Base64.NO_WRAP));
        }
    }
}
