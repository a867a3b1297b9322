package com.peldeto.sousuo.activity.bookmark;

import d3.l_2;

import m3.v_2;

import qncx.external.common.room.table.BookmarkInfo;

/**
 * Passes helper and fragment to launchUpdate with each BookmarkInfo; p0 of any other type fails
 * the cast.
 */
public final class BookmarkUpdateCallback implements l_2 {
    public final v_2 helper;
    public final BookmarkFragment fragment;

    public BookmarkUpdateCallback(BookmarkFragment fragment, v_2 helper) {
        this.helper = helper;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0) {
        BookmarkFragment fragment = this.fragment;
        return BookmarkFragment$onUpdateAdapter$2.launchUpdate(helper, fragment, (BookmarkInfo) p0);
    }
}
