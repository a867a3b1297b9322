/*
 * Routes clicks from one fragment's controls through a single listener type: each instance holds
 * the fragment and a fixed kind, and onClick passes both the fragment and the clicked view to the
 * static IncognitoFragment handler that kind selects.
 */
package com.peldeto.sousuo.activity.incognito;

import android.view.View;

/**
 * Kinds 0 to 4 map to search, scan, voice, handoff and search-bar focus in that order. Any other
 * value, including negatives, goes to onBackOptionClick.
 */
public final class IncognitoFragmentClickListener implements View.OnClickListener {
    public final IncognitoFragment fragment;
    public final int kind;

    /**
     * Neither argument is checked here; the fragment is handed to the handler as is on every
     * click.
     */
    public IncognitoFragmentClickListener(IncognitoFragment incognitoFragment, int kind) {
        this.kind = kind;
        this.fragment = incognitoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Example: kind 3 reaches onHandoffClick, while kind 5 or -1 falls to the default branch.
        switch (this.kind) {
            case 0:
                IncognitoFragment.onSearchClick(this.fragment, view);
                return;
            case 1:
                IncognitoFragment.onScanClick(this.fragment, view);
                return;
            case 2:
                IncognitoFragment.onVoiceButtonClick(this.fragment, view);
                return;
            case 3:
                IncognitoFragment.onHandoffClick(this.fragment, view);
                return;
            case 4:
                IncognitoFragment.onSearchBarFocus(this.fragment, view);
                return;
            default:
                IncognitoFragment.onBackOptionClick(this.fragment, view);
                return;
        }
    }
}
