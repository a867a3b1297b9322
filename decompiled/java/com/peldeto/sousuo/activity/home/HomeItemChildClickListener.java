/*
 * Forwards each BaseQuickAdapter child click to one of two static HomeFragment handlers, together
 * with the stored fragment and the adapter, view and position it receives.
 */
package com.peldeto.sousuo.activity.home;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class HomeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set only in the constructor, so an instance always routes to the same handler; any value
     * other than 0, negatives included, takes the default branch.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeItemChildClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Kind 0 calls onRemoveEngine. Any other kind calls onRemoveEngineLine. Both receive the
        // clicked position unchanged.
        switch (this.kind) {
            case 0:
                HomeFragment.onRemoveEngine(this.fragment, adapter, view, position);
                break;
            default:
                HomeFragment.onRemoveEngineLine(this.fragment, adapter, view, position);
                break;
        }
    }
}
