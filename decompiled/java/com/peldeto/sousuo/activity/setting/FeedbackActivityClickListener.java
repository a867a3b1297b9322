/*
 * Sends clicks on the feedback settings screen to FeedbackActivity: kind 0 submits, and any other
 * value goes back. The activity and the clicked view are passed on.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

public final class FeedbackActivityClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackActivityClickListener(FeedbackActivity feedbackActivity, int kind) {
        this.kind = kind;
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeedbackActivity.onSubmitClick(this.activity, view);
                return;
            // Any non-zero kind, including unexpected ones, triggers back.
            default:
                FeedbackActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
