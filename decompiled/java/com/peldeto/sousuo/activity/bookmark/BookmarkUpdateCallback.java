package com.peldeto.sousuo.activity.bookmark;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import qncx.external.common.room.table.BookmarkInfo;

/**
 * Passes scope and fragment to launchUpdate with each BookmarkInfo; bookmarkInfo of any other type
 * fails the cast.
 */
public final class BookmarkUpdateCallback implements Function1 {
    public final CoroutineScope scope;
    public final BookmarkFragment fragment;

    public BookmarkUpdateCallback(BookmarkFragment fragment, CoroutineScope scope) {
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object bookmarkInfo) {
        return BookmarkFragment$onUpdateAdapter$2.launchUpdate(scope, fragment, (BookmarkInfo) bookmarkInfo);
    }
}
