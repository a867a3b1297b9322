/*
 * Click listener for the home fragment that passes the current theme along with the clicked view
 * to a handler for the voice button or for input focus.
 */
package com.peldeto.sousuo.activity.home;

import android.view.View;

import qncx.external.common.utils.preferences.AppTheme;

public final class HomeThemeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;
    public final AppTheme theme;

    /**
     * Kind is set by which constructor is used, not by an argument. This one, with the fragment
     * first, selects the voice handler.
     */
    public HomeThemeClickListener(HomeFragment homeFragment, AppTheme appTheme) {
        this.kind = 0;
        this.fragment = homeFragment;
        this.theme = appTheme;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment.onVoiceButtonClick(this.fragment, this.theme, view);
                break;
            default:
                HomeFragment.onInputFocusClick(this.fragment, this.theme, view);
                break;
        }
    }

    /**
     * With the theme first, this constructor selects kind 1, the input-focus handler.
     */
    public HomeThemeClickListener(AppTheme appTheme, HomeFragment homeFragment) {
        this.kind = 1;
        this.theme = appTheme;
        this.fragment = homeFragment;
    }
}
