/*
 * Click listener that sends a click on a download's confirm action to one of two handlers. Each
 * handler receives the dialog, the fragment, the download record and the clicked view.
 */
package com.peldeto.sousuo.activity.download;

import android.view.View;

import qncx.external.common.room.table.DownloadFile;
import qncx.external.common.widget.dialog.PromptDialog;

public final class DownloadActionClickListener implements View.OnClickListener {
    public final PromptDialog dialog;
    public final DownloadFile file;
    public final DoneFragment fragment;
    public final int kind;

    public DownloadActionClickListener(PromptDialog promptDialog, DoneFragment doneFragment, DownloadFile downloadFile, int kind) {
        this.kind = kind;
        this.dialog = promptDialog;
        this.fragment = doneFragment;
        this.file = downloadFile;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches the first handler; every other value, including an unexpected one,
        // silently goes to the second.
        switch (this.kind) {
            case 0:
                DoneFragment$onUpdateAdapter$2$2$1$1$2.onConfirmClicked(this.dialog, this.fragment, this.file, view);
                break;
            default:
                DoneFragment$onUpdateAdapter$2$2$1$1$3.onConfirmClicked(this.dialog, this.fragment, this.file, view);
                break;
        }
    }
}
