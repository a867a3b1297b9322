/*
 * A Runnable that shows the keyboard for one of two dialogs: action 0 casts dialog to
 * BookmarkAddDialog, and any other action casts it to FolderEditDialog.
 */
package com.peldeto.sousuo.activity.bookmark;

import qncx.external.common.widget.dialog.BaseDialog;

public final class DialogActionRunnable implements Runnable {
    public final int action;
    public final BaseDialog dialog;

    public DialogActionRunnable(BaseDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: BookmarkAddDialog.showKeyboard((BookmarkAddDialog) dialog); break;
            default: FolderEditDialog.showKeyboard((FolderEditDialog) dialog); break;
        }
    }
}
