/*
 * Routes BaseQuickAdapter item clicks to one of three IncognitoFragment handlers, picked by the
 * kind fixed at construction: 0 for shortcut items, 1 for engine items, and any other value for
 * engine-line items. The adapter, clicked view and position pass through unchanged, so one class
 * serves several lists.
 */
package com.peldeto.sousuo.activity.incognito;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class IncognitoFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final IncognitoFragment fragment;

    public IncognitoFragmentItemClickListener(IncognitoFragment incognitoFragment, int kind) {
        this.kind = kind;
        this.fragment = incognitoFragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 0:
                IncognitoFragment.onShortcutItemClick(this.fragment, adapter, view, position);
                return;
            case 1:
                IncognitoFragment.onEngineItemClick(this.fragment, adapter, view, position);
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                IncognitoFragment.onEngineLineItemClick(this.fragment, adapter, view, position);
                return;
        }
    }
}
