package com.peldeto.sousuo.activity.setting;

import android.view.View;

/**
 * Kinds 0 to 4 open about, feedback, purge, home image and engine. Kind 5 shows the theme dialog
 * and 6 the font dialog. Any other value goes to navigation.
 */
public final class SettingActivityClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int $kind;

    public SettingActivityClickListener(SettingActivity settingActivity, int i) {
        this.$kind = i;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0:
                SettingActivity.openAbout(this.activity, view);
                return;
            case 1:
                SettingActivity.openFeedback(this.activity, view);
                return;
            case 2:
                SettingActivity.openPurge(this.activity, view);
                return;
            case 3:
                SettingActivity.openHomeImage(this.activity, view);
                return;
            case 4:
                SettingActivity.openEngine(this.activity, view);
                return;
            case 5:
                SettingActivity.showThemeDialog(this.activity, view);
                return;
            case 6:
                SettingActivity.showFontDialog(this.activity, view);
                return;
            default:
                SettingActivity.onNavigationClick(this.activity, view);
                return;
        }
    }
}
