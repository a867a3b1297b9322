/*
 * Routes clicks for a SettingActivity to one of eight instance methods, chosen by the kind fixed
 * at construction, each given the clicked view.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

/**
 * Kinds 0 to 4 open about, feedback, purge, home image and engine. Kind 5 shows the theme dialog
 * and 6 the font dialog. Any other value goes to navigation.
 */
public final class SettingActivityClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    /**
     * The activity is stored without a check; unlike listeners that pass it to static handlers,
     * this one calls methods on it, so a null activity throws NullPointerException on the first
     * click.
     */
    public SettingActivityClickListener(SettingActivity settingActivity, int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Example: kind 7 or -1 reaches onNavigationClick.
        switch (this.kind) {
            case 0:
                this.activity.openAbout(view);
                return;
            case 1:
                this.activity.openFeedback(view);
                return;
            case 2:
                this.activity.openPurge(view);
                return;
            case 3:
                this.activity.openHomeImage(view);
                return;
            case 4:
                this.activity.openEngine(view);
                return;
            case 5:
                this.activity.showThemeDialog(view);
                return;
            case 6:
                this.activity.showFontDialog(view);
                return;
            default:
                this.activity.onNavigationClick(view);
                return;
        }
    }
}
