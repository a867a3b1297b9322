/*
 * Function1 for the home fragment that takes either an engine list or a Boolean permission result
 * and forwards it, depending on the kind.
 */
package com.peldeto.sousuo.activity.home;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class HomeDataCallback implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // This is an unchecked cast to a raw ArrayList, so the element types are not
                // verified here.
                return HomeFragment.onEngineListUpdated(this.fragment, (ArrayList) value);
            default:
                // Only this branch unboxes, so kind 0 can accept a null list while other kinds
                // cannot.
                boolean result = ((Boolean) value).booleanValue();
                return HomeFragment.onVoicePermissionResult(this.fragment, result);
        }
    }
}
