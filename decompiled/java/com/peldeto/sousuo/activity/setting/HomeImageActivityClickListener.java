/*
 * Routes clicks for a HomeImageActivity to handlers reached through HomeImageActivity.Companion,
 * passing the stored activity and the clicked view; the kind set at construction decides which one
 * runs.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

/**
 * Kind 0 resets the home image and 1 picks an image. Any other value goes to back.
 */
public final class HomeImageActivityClickListener implements View.OnClickListener {
    public final HomeImageActivity activity;
    public final int kind;

    public HomeImageActivityClickListener(HomeImageActivity homeImageActivity, int kind) {
        this.kind = kind;
        this.activity = homeImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Example: kind 2 and any value above it fall to navigateBack, since only 0 and 1 have
        // cases.
        switch (this.kind) {
            case 0:
                HomeImageActivity.Companion.clearHomeImage(this.activity, view);
                return;
            case 1:
                HomeImageActivity.Companion.launchImagePicker(this.activity, view);
                return;
            default:
                HomeImageActivity.Companion.navigateBack(this.activity, view);
                return;
        }
    }
}
