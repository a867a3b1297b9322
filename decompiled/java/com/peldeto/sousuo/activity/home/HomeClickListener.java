/*
 * Click listener for the home fragment: one class covers four buttons and forwards the clicked
 * view to a static handler.
 */
package com.peldeto.sousuo.activity.home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to scan, 1 to handoff and 2 to back. Every other value, not just 3, goes to
        // search.
        switch (this.kind) {
            case 0:
                HomeFragment.onScanClick(this.fragment, view);
                break;
            case 1:
                HomeFragment.onHandoffClick(this.fragment, view);
                break;
            case 2:
                HomeFragment.onBackClick(this.fragment, view);
                break;
            default:
                HomeFragment.onSearchClick(this.fragment, view);
                break;
        }
    }
}
