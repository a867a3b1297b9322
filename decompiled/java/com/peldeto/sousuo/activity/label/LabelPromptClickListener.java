/*
 * Serves two unrelated clicks through one listener whose three stored objects mean different
 * things per kind. Kind 0 confirms deleting a label from a prompt dialog, and any other kind
 * closes a TT native express ad. The fields are loosely typed and cast in onClick, so the
 * constructor arguments must follow the layout for the kind given.
 */
package com.peldeto.sousuo.activity.label;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.peldeto.sousuo.utils.ttad.TTAdUtils$loadTTNative$1;

import qncx.external.common.room.table.LabelInfo;
import qncx.external.common.widget.dialog.PromptDialog;

public final class LabelPromptClickListener implements View.OnClickListener {
    public final Object primary;
    public final Object secondary;
    /**
     * Typed as KeyEvent.Callback because both an Activity and an ImageView implement it, so one
     * field holds either.
     */
    public final KeyEvent.Callback tertiary;
    public final int kind;

    public LabelPromptClickListener(Object primary, Object secondary, KeyEvent.Callback tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    // Kind 0: primary = PromptDialog, secondary = LabelInfo, tertiary = LabelActivity.
    // Any other kind: primary = TTNativeExpressAd, secondary = ViewGroup, tertiary = ImageView.

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The casts throw ClassCastException if the stored objects do not match the layout
                // for this kind.
                LabelActivity$onUpdateAdapter$2$2$1.onDeleteConfirmClick(
                    (PromptDialog) primary,
                    (LabelInfo) secondary,
                    (LabelActivity) tertiary,
                    view
                );
                return;
            default:
                TTAdUtils$loadTTNative$1.onAdCloseClick(
                    (TTNativeExpressAd) primary,
                    (ViewGroup) secondary,
                    (ImageView) tertiary,
                    view
                );
                return;
        }
    }
}
