/*
 * Click listener that passes every click to the home fragment's ignoreClick.
 */
package com.peldeto.sousuo.activity.home;

import android.view.View;

public final class HomeViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HomeFragment.ignoreClick(view);
    }
}
