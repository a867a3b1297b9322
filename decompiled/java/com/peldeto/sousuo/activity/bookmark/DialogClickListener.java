/*
 * Handles two unrelated actions from one click class: action 0 treats target as a BookmarkActivity
 * and runs its back handler, and any other action closes a HistoryClearDialog.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: BookmarkActivity.onBackClick((BookmarkActivity) target, v); break;
            default: HistoryClearDialog.onCloseClick((HistoryClearDialog) target, v); break;
        }
    }
}
