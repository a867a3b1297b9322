/*
 * Lets one Function1 class serve two BookmarkAddDialog callbacks: action 0 receives a BookmarkInfo
 * for handleBookmarkInfo, and every other action receives a List for submitAdapterList.
 */
package com.peldeto.sousuo.activity.bookmark;

import java.util.List;

import kotlin.jvm.functions.Function1;

import qncx.external.common.room.table.BookmarkInfo;

public final class BookmarkAddDialogCallback implements Function1 {
    public final int action;
    public final BookmarkAddDialog dialog;

    public BookmarkAddDialogCallback(BookmarkAddDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        switch (action) {
            case 0: return BookmarkAddDialog$bindView$7$1.handleBookmarkInfo(dialog, (BookmarkInfo) value);
            // The List is cast raw, so its element type is not checked here.
            default: return BookmarkAddDialog.submitAdapterList(dialog, (List) value);
        }
    }
}
