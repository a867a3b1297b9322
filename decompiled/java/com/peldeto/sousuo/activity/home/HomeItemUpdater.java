/*
 * Function0 that removes an item from an adapter at a captured position. It delegates to one of
 * two helpers, chosen by the kind, and returns that helper's result.
 */
package com.peldeto.sousuo.activity.home;

import kotlin.jvm.functions.Function0;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class HomeItemUpdater implements Function0 {
    public final BaseQuickAdapter adapter;
    public final int kind;
    public final int position;

    public HomeItemUpdater(BaseQuickAdapter baseQuickAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = baseQuickAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The position is fixed when this object is built. If the adapter's contents shift before
        // invoke runs, the helper gets a stale index.
        switch (this.kind) {
            case 0:
                return HomeFragment$initUI$10$1.removeAdapterItem(this.adapter, this.position);
            default:
                return HomeFragment$initUI$11$1.removeAdapterItem(this.adapter, this.position);
        }
    }
}
