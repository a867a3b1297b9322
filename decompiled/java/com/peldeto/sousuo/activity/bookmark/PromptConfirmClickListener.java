/*
 * Handles the confirm button of a PromptDialog for two screens, keeping both the dialog and the
 * owning fragment so the handler receives each.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

import qncx.external.common.base.BaseFragment;
import qncx.external.common.widget.dialog.PromptDialog;

public final class PromptConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final PromptDialog dialog;
    public final BaseFragment fragment;

    public PromptConfirmClickListener(PromptDialog dialog, BaseFragment fragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Action 0 confirms a delete on a BookmarkFragment, and any other action confirms on a
        // BrowsingHistoryFragment, so fragment must match the code or the cast throws.
        switch (action) {
            case 0: BookmarkFragment$initView$4$1.onConfirmDelete(dialog, (BookmarkFragment) fragment, v); break;
            default: BrowsingHistoryFragment$initView$6$1.onConfirmClick(dialog, (BrowsingHistoryFragment) fragment, v); break;
        }
    }
}
