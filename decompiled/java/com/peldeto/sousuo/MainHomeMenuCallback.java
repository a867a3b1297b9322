package com.peldeto.sousuo;

import com.peldeto.sousuo.business.entity.HomeMenuItem;

import d3.l_2;

public final class MainHomeMenuCallback implements l_2 {
    public final int action;
    public final MainActivity activity;

    public MainHomeMenuCallback(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0) {
        // Action 0 expects an Integer count and any other value a HomeMenuItem. The wrong kind
        // fails the cast.
        switch (action) {
            case 0:
                return MainActivity$onStart$1.setCountText(activity, (Integer) p0);
            default:
                return MainActivity.onMenuItemSelected(activity, (HomeMenuItem) p0);
        }
    }
}
