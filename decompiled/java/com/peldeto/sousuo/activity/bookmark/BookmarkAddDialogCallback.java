package com.peldeto.sousuo.activity.bookmark;

import java.util.List;

import d3.l_2;

import qncx.external.common.room.table.BookmarkInfo;

public final class BookmarkAddDialogCallback implements l_2 {
    public final int action;
    public final BookmarkAddDialog dialog;

    public BookmarkAddDialogCallback(BookmarkAddDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object p0) {
        // Action 0 takes a single BookmarkInfo, and any other value takes a List for the adapter.
        // The List's element type is not checked here.
        switch (action) {
            case 0: return BookmarkAddDialog$bindView$7$1.handleBookmarkInfo(dialog, (BookmarkInfo) p0);
            default: return BookmarkAddDialog.submitAdapterList(dialog, (List) p0);
        }
    }
}
