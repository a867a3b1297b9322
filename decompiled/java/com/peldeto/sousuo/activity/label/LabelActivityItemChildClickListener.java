/*
 * Forwards child-view clicks inside label list items by kind: 0 calls onLabelItemDeleteClick on
 * LabelActivity$onUpdateAdapter$2, and any other value calls LabelActivity.onLabelItemRemove. Each
 * call gets the activity, adapter, view and position.
 */
package com.peldeto.sousuo.activity.label;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class LabelActivityItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final LabelActivity activity;
    public final int kind;

    public LabelActivityItemChildClickListener(LabelActivity labelActivity, int kind) {
        this.kind = kind;
        this.activity = labelActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 0:
                LabelActivity$onUpdateAdapter$2.onLabelItemDeleteClick(this.activity, adapter, view, position);
                return;
            // Every non-zero kind takes the remove path.
            default:
                LabelActivity.onLabelItemRemove(this.activity, adapter, view, position);
                return;
        }
    }
}
