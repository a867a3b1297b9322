/*
 * Sends each click to one of four static AboutActivity handlers, chosen by the kind fixed when the
 * listener is built, passing the stored activity and the clicked view.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

/**
 * Kind 0 goes to navigate back, 1 to policy and 2 to agreement. Any other value goes to share.
 */
public final class AboutActivityClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int kind;

    public AboutActivityClickListener(AboutActivity aboutActivity, int kind) {
        this.kind = kind;
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch returns, so exactly one handler runs; kind 3, 7 or -2 all reach
        // onShareClick.
        switch (this.kind) {
            case 0:
                AboutActivity.onNavigateBackClick(this.activity, view);
                return;
            case 1:
                AboutActivity.onPolicyClick(this.activity, view);
                return;
            case 2:
                AboutActivity.onAgreementClick(this.activity, view);
                return;
            default:
                AboutActivity.onShareClick(this.activity, view);
                return;
        }
    }
}
