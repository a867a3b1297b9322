package com.peldeto.sousuo.activity.home;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class HomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Four item-click handlers share this class: 0 engine, 1 shortcut engine, 2 engine open,
        // and every other kind suggestion. Each receives the fragment, adapter, view and position
        // unchanged.
        switch (this.kind) {
            case 0:
                HomeFragment.onEngineClick(this.fragment, adapter, view, position);
                break;
            case 1:
                HomeFragment.onShortcutEngineClick(this.fragment, adapter, view, position);
                break;
            case 2:
                HomeFragment.onEngineOpenClick(this.fragment, adapter, view, position);
                break;
            default:
                HomeFragment.onSuggestionClick(this.fragment, adapter, view, position);
                break;
        }
    }
}
