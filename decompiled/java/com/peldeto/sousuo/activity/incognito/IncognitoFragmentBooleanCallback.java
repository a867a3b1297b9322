/*
 * Adapts a Kotlin one-argument function to IncognitoFragment, unboxing the argument as a Boolean
 * and returning the handler's result: kind 0 goes to onVoiceModeChanged and any other kind to
 * onVoicePermissionResult.
 */
package com.peldeto.sousuo.activity.incognito;

import kotlin.jvm.functions.Function1;

public final class IncognitoFragmentBooleanCallback implements Function1 {
    public final int kind;
    public final IncognitoFragment fragment;

    public IncognitoFragmentBooleanCallback(IncognitoFragment incognitoFragment, int kind) {
        this.kind = kind;
        this.fragment = incognitoFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument throws NullPointerException here, and a non-Boolean throws
        // ClassCastException.
        boolean result = ((Boolean) value).booleanValue();
        switch (this.kind) {
            case 0:
                return IncognitoFragment.onVoiceModeChanged(this.fragment, result);
            default:
                return IncognitoFragment.onVoicePermissionResult(this.fragment, result);
        }
    }
}
