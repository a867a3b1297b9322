/*
 * Sends clicks in FolderEditDialog to its save handler for action 0 and to its close handler for
 * every other action code.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

public final class FolderEditClickListener implements View.OnClickListener {
    public final int action;
    public final FolderEditDialog dialog;

    public FolderEditClickListener(FolderEditDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: FolderEditDialog.onSaveClick(dialog, v); break;
            default: FolderEditDialog.onCloseClick(dialog, v); break;
        }
    }
}
