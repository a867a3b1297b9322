/*
 * Routes clicks in BrowsingHistoryFragment to its static handlers by action code: 0 edit, 1
 * selection, 2 clear, and any other value delete.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

public final class BrowsingHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final BrowsingHistoryFragment fragment;

    public BrowsingHistoryClickListener(BrowsingHistoryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: BrowsingHistoryFragment.onEditClick(fragment, v); break;
            case 1: BrowsingHistoryFragment.onSelectionClick(fragment, v); break;
            case 2: BrowsingHistoryFragment.onClearClick(fragment, v); break;
            // Delete is the default branch, so every code other than 0, 1 and 2 lands here, not
            // only 3.
            default: BrowsingHistoryFragment.onDeleteClick(fragment, v); break;
        }
    }
}
