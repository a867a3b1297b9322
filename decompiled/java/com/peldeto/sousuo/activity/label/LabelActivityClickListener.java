/*
 * Sends clicks on the label screen to LabelActivity handlers, picked by the kind set in the
 * constructor: 0 goes back, 1 clears all, 2 opens incognito, and any other value adds a table.
 * Each handler gets the activity and the clicked view.
 */
package com.peldeto.sousuo.activity.label;

import android.view.View;

public final class LabelActivityClickListener implements View.OnClickListener {
    public final LabelActivity activity;
    public final int kind;

    public LabelActivityClickListener(LabelActivity labelActivity, int kind) {
        this.kind = kind;
        this.activity = labelActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LabelActivity.onBackClick(this.activity, view);
                return;
            case 1:
                LabelActivity.onClearAllClick(this.activity, view);
                return;
            case 2:
                LabelActivity.onIncognitoClick(this.activity, view);
                return;
            // An unknown kind still runs the add-table handler instead of being ignored.
            default:
                LabelActivity.onAddTableClick(this.activity, view);
                return;
        }
    }
}
