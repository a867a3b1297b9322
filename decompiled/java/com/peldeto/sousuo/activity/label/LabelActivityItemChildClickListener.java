package com.peldeto.sousuo.activity.label;

import T0.g_2;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * Kind 0 goes to the delete click handler, and any other value to item remove. The adapter, view
 * and position are passed through unchanged.
 */
public final class LabelActivityItemClickListener implements g_2 {
    public final LabelActivity activity;
    public final int $kind;

    public LabelActivityItemClickListener(LabelActivity labelActivity, int i) {
        this.$kind = i;
        this.activity = labelActivity;
    }

    @Override // T0.g_2
    public final void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.$kind) {
            case 0:
                LabelActivity$onUpdateAdapter$2.onLabelItemDeleteClick(this.activity, baseQuickAdapter, view, i);
                return;
            default:
                LabelActivity.onLabelItemRemove(this.activity, baseQuickAdapter, view, i);
                return;
        }
    }
}
