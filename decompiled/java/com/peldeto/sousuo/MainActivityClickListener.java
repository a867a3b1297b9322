/*
 * Routes a view click to one of six static handlers, picked by an action code, with target cast to
 * the type that handler expects.
 */
package com.peldeto.sousuo;

import android.view.View;

import qncx.external.common.widget.dialog.PromptDialog;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Held as Object because it must be a MainActivity for actions 0 through 4 and a PromptDialog
     * for any other code; a mismatched pairing throws ClassCastException on click.
     */
    public final Object target;

    public MainActivityClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: MainActivity.onCloseBannerClick((MainActivity) target, v); break;
            case 1: MainActivity.onHomeClick((MainActivity) target, v); break;
            case 2: MainActivity.onLabelClick((MainActivity) target, v); break;
            case 3: MainActivity.onBackClick((MainActivity) target, v); break;
            case 4: MainActivity.onMenuClick((MainActivity) target, v); break;
            default: MainActivity$main$6$1$1.onConfirmClick((PromptDialog) target, v); break;
        }
    }
}
