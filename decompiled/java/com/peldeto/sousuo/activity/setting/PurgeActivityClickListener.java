/*
 * Routes each click for a PurgeActivity to one of five static handlers, picked by the kind fixed
 * in the constructor, with the stored activity and the clicked view passed through.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

/**
 * Kind 0 goes to back, then 1 to cache, 2 to network cache and 3 to cookie clearing. Any other
 * value clears history.
 */
public final class PurgeActivityClickListener implements View.OnClickListener {
    public final PurgeActivity activity;
    public final int kind;

    public PurgeActivityClickListener(PurgeActivity purgeActivity, int kind) {
        this.kind = kind;
        this.activity = purgeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 match a case; kind 4, 9 or -1 all land on onClearHistoryClick, so a
        // mistyped kind clears history rather than failing.
        switch (this.kind) {
            case 0:
                PurgeActivity.onBackClick(this.activity, view);
                return;
            case 1:
                PurgeActivity.onClearCacheClick(this.activity, view);
                return;
            case 2:
                PurgeActivity.onClearNetworkCacheClick(this.activity, view);
                return;
            case 3:
                PurgeActivity.onClearCookieClick(this.activity, view);
                return;
            default:
                PurgeActivity.onClearHistoryClick(this.activity, view);
                return;
        }
    }
}
