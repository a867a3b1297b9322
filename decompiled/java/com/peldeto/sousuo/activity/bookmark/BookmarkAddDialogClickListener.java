/*
 * Dispatches clicks inside BookmarkAddDialog to its static handlers by action code: 0 edit, 1
 * close, 2 empty-state add, and any other value save.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

public final class BookmarkAddDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BookmarkAddDialog dialog;

    public BookmarkAddDialogClickListener(BookmarkAddDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: BookmarkAddDialog.onEditClick(dialog, v); break;
            case 1: BookmarkAddDialog.onCloseClick(dialog, v); break;
            case 2: BookmarkAddDialog.onEmptyAddClick(dialog, v); break;
            // Save is the fallback, so an unexpected code such as 7 still runs onSaveClick.
            default: BookmarkAddDialog.onSaveClick(dialog, v); break;
        }
    }
}
