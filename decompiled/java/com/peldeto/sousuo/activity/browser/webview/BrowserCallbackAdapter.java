/*
 * Wraps four different one-argument callbacks in a single Function1, choosing among them by the
 * kind fixed at construction. The three untyped slots, target, options and callback, plus the
 * argument to invoke, are cast to whatever the chosen static handler expects. That handler's
 * return value is passed back unchanged. Kind 0 sends a String to the WebView long-press handler,
 * kind 1 and kind 2 send a Boolean permission result to the image-select and scan helpers, and any
 * other kind sends a clicked View to the prompt-confirm handler.
 */
package com.peldeto.sousuo.activity.browser.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.peldeto.sousuo.utils.ImageSelectUtils;
import com.peldeto.sousuo.widget.qrcode.ScanManager;
import com.peldeto.sousuo.widget.qrcode.callback.act.ScanCallback;
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig;
import com.yalantis.ucrop.UCrop;

import kotlin.jvm.functions.Function1;

import qncx.external.common.base.BaseActivity;
import qncx.external.common.base.BaseActivity$onShowPrompt$2;
import qncx.external.common.widget.dialog.PromptDialog;

public final class BrowserCallbackAdapter implements Function1 {
    public final Object callback;
    public final int kind;
    public final Object options;
    public final Object target;

    /**
     * General constructor for any kind. The caller must supply objects whose runtime types match
     * the casts in invoke for that kind, or invoke fails with ClassCastException.
     */
    public BrowserCallbackAdapter(Object target, Object options, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind is not range-checked: any value other than 0, 1 or 2 takes the default branch, so
        // kind 7 behaves exactly like kind 3.
        switch (this.kind) {
            case 0:
                WebViewLongPressHandler webViewLongPressHandler = (WebViewLongPressHandler) this.options;
                Function1 resultCallback = (Function1) this.callback;
                return WebViewLongPressHandler.onUrlResolved((WebView) this.target, webViewLongPressHandler, resultCallback, (String) value);
            case 1:
                UCrop.Options options = (UCrop.Options) this.options;
                Function1 selectCallback = (Function1) this.callback;
                // Unboxing the argument means a null value throws NullPointerException here, and
                // the same holds in kind 2.
                return ImageSelectUtils.albumCameraPermissionResult((FragmentActivity) this.target, options, selectCallback, ((Boolean) value).booleanValue());
            case 2:
                // In kind 2 the slots swap roles: options holds the activity and target holds the
                // scan config.
                FragmentActivity fragmentActivity = (FragmentActivity) this.options;
                ScanCallback scanCallback = (ScanCallback) this.callback;
                return ScanManager.onPermissionResult((ScanConfig) this.target, fragmentActivity, scanCallback, ((Boolean) value).booleanValue());
            default:
                PromptDialog.PromptModel promptModel = (PromptDialog.PromptModel) this.options;
                Function1 confirmCallback = (Function1) this.callback;
                return BaseActivity$onShowPrompt$2.onConfirmClicked((BaseActivity) this.target, confirmCallback, promptModel, (View) value);
        }
    }

    /**
     * Fixes kind 3, the prompt-confirm case, with typed parameters. Its parameter order differs
     * from the general constructor's.
     */
    public BrowserCallbackAdapter(BaseActivity baseActivity, Function1 callback, PromptDialog.PromptModel promptModel) {
        this.kind = 3;
        this.target = baseActivity;
        this.callback = callback;
        this.options = promptModel;
    }
}
