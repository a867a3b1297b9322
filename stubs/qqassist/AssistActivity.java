// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the bridge activity (AssistActivity) that opens QQ for a result and reports it to the share listener.
package qqassist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import qqsdk.IShareListener;
import sdklog.SdkLogger;

public class AssistActivity extends Activity {
    public static final String EXTRA_INTENT = "openSDK_LOG.AssistActivity.ExtraIntent";
    private static final int REQUEST_QQ = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent target = getIntent().getParcelableExtra(EXTRA_INTENT);
        if (target == null) {
            finish();
            return;
        }
        startActivityForResult(target, REQUEST_QQ);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IShareListener listener = SdkLogger.getListenerManager().takeListener();
        if (listener != null) {
            if (resultCode == RESULT_OK) {
                listener.onComplete(data == null ? null : data.getExtras());
            } else {
                listener.onCancel();
            }
        }
        setResult(resultCode, data);
        finish();
    }
}
