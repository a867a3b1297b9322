/*
 * Serves two fragments from one Function1. Action 0 treats fragment as a BookmarkFragment and
 * inserts the received BookmarkInfo, and any other action treats it as a BrowsingHistoryFragment
 * receiving a BrowsingHistoryClear.
 */
package com.peldeto.sousuo.activity.bookmark;

import com.peldeto.sousuo.business.entity.BrowsingHistoryClear;

import kotlin.jvm.functions.Function1;

import qncx.external.common.base.BaseFragment;
import qncx.external.common.room.table.BookmarkInfo;

public final class BookmarkFragmentCallback implements Function1 {
    public final int action;
    public final BaseFragment fragment;

    public BookmarkFragmentCallback(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        switch (action) {
            // Unit is returned explicitly after the insert call so that invoke still yields a
            // value for its Kotlin caller.
            case 0: ((BookmarkFragment) fragment).onInsertBookmark((BookmarkInfo) value); return kotlin.Unit.INSTANCE;
            default: return BrowsingHistoryFragment.onHistoryClearConfirmed((BrowsingHistoryFragment) fragment, (BrowsingHistoryClear) value);
        }
    }
}
