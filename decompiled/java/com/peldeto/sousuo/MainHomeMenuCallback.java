/*
 * Bridges a Kotlin one-argument callback to MainActivity code: action 0 treats the value as an
 * Integer count for setCountText, and any other action treats it as a HomeMenuItem for
 * onMenuItemSelected.
 */
package com.peldeto.sousuo;

import com.peldeto.sousuo.business.entity.HomeMenuItem;

import kotlin.jvm.functions.Function1;

public final class MainHomeMenuCallback implements Function1 {
    public final int action;
    public final MainActivity activity;

    public MainHomeMenuCallback(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        switch (action) {
            case 0:
                return MainActivity$onStart$1.setCountText(activity, (Integer) value);
            default:
                return MainActivity.onMenuItemSelected(activity, (HomeMenuItem) value);
        }
    }
}
