package com.peldeto.sousuo.activity.incognito;

import T0.i_2;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * Item click router. Kind 0 goes to shortcut, 1 to engine, and any other value to engine line. The
 * adapter, view and position are passed through unchanged.
 */
public final class IncognitoFragmentItemClickListener implements i_2 {
    public final int $kind;
    public final IncognitoFragment fragment;

    public IncognitoFragmentItemClickListener(IncognitoFragment incognitoFragment, int i) {
        this.$kind = i;
        this.fragment = incognitoFragment;
    }

    @Override // T0.i_2
    public final void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.$kind) {
            case 0:
                IncognitoFragment.onShortcutItemClick(this.fragment, baseQuickAdapter, view, i);
                return;
            case 1:
                IncognitoFragment.onEngineItemClick(this.fragment, baseQuickAdapter, view, i);
                return;
            default:
                IncognitoFragment.onEngineLineItemClick(this.fragment, baseQuickAdapter, view, i);
                return;
        }
    }
}
