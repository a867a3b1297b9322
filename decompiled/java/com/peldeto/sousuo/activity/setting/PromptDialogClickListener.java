/*
 * Lets one listener type serve PromptDialog buttons: it keeps only the dialog and a fixed kind,
 * and onClick hands the dialog and clicked view either to a confirm handler in one of the
 * PurgeActivity$main nested types or to a PromptDialog.PromptModel dismiss handler.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

import qncx.external.common.widget.dialog.PromptDialog;

/**
 * Kinds 0 to 2 run the confirm handlers of three different purge prompts, and kind 3 dismisses on
 * confirm. Any other value dismisses on cancel.
 */
public final class PromptDialogClickListener implements View.OnClickListener {
    public final PromptDialog dialog;
    public final int kind;

    public PromptDialogClickListener(PromptDialog promptDialog, int kind) {
        this.kind = kind;
        this.dialog = promptDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No activity is stored, so every handler gets only the dialog; kind 4 or -1 ends in
        // dismissOnCancel.
        switch (this.kind) {
            case 0:
                PurgeActivity$main$2$1.onConfirmClick(this.dialog, view);
                return;
            case 1:
                PurgeActivity$main$3$1.onConfirmClick(this.dialog, view);
                return;
            case 2:
                PurgeActivity$main$4$1.onConfirmClick(this.dialog, view);
                return;
            case 3:
                PromptDialog.PromptModel.dismissOnConfirm(this.dialog, view);
                return;
            default:
                PromptDialog.PromptModel.dismissOnCancel(this.dialog, view);
                return;
        }
    }
}
