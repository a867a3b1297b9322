/*
 * Forwards clicks on BookmarkFragment's controls to its static handlers: action 0 goes to
 * onEditClick, 1 to onDeleteClick, and any other code to onNewFileClick.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

public final class BookmarkFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final BookmarkFragment fragment;

    public BookmarkFragmentClickListener(BookmarkFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: BookmarkFragment.onEditClick(fragment, v); break;
            case 1: BookmarkFragment.onDeleteClick(fragment, v); break;
            default: BookmarkFragment.onNewFileClick(fragment, v); break;
        }
    }
}
