package com.peldeto.sousuo.activity.incognito;

import android.view.View;

/**
 * kind is fixed at construction and picks the handler. Kind 0 is back, 1 is the back option, and
 * any other value goes to the title tab handler.
 */
public final class IncognitoActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final IncognitoActivity activity;

    public IncognitoActivityClickListener(IncognitoActivity incognitoActivity, int kind) {
        this.kind = kind;
        this.activity = incognitoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IncognitoActivity.onBackClick(this.activity, view);
                return;
            case 1:
                IncognitoActivity.onBackOptionClick(this.activity, view);
                return;
            default:
                IncognitoActivity.onTitleTabClick(this.activity, view);
                return;
        }
    }
}
