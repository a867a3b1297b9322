/*
 * Routes item clicks from a BaseQuickAdapter list to one of four hosts' handlers, chosen by an
 * action fixed at construction. The stored Fragment is cast to the host that action names, so a
 * mismatched pair fails with a ClassCastException only when an item is first clicked.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class BookmarkItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int action;
    public final Fragment fragment;

    /**
     * Nothing here ties action to fragment type; only the casts in onClick check the pairing.
     */
    public BookmarkItemClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Actions 0 and 1 expect the two fragments, 2 expects a BookmarkAddDialog, and any other
        // value a HistoryClearDialog. Adapter, view and position are passed on unchanged.
        switch (action) {
            case 0: BookmarkFragment$onUpdateAdapter$2.onItemClick((BookmarkFragment) fragment, adapter, view, position); break;
            case 1: BrowsingHistoryFragment$onUpdateAdapter$2.onItemClick((BrowsingHistoryFragment) fragment, adapter, view, position); break;
            case 2: BookmarkAddDialog.onItemClick((BookmarkAddDialog) fragment, adapter, view, position); break;
            default: HistoryClearDialog.onItemClick((HistoryClearDialog) fragment, adapter, view, position); break;
        }
    }
}
