package com.peldeto.sousuo.activity.incognito;

import d3.l_2;

/**
 * Routes a one-argument callback to boolean handlers. Kind 0 goes to the voice-mode change
 * handler, and any other kind to the permission result handler.
 */
public final class IncognitoFragmentBooleanCallback implements l_2 {
    public final int $kind;
    public final IncognitoFragment fragment;

    public IncognitoFragmentBooleanCallback(IncognitoFragment incognitoFragment, int i) {
        this.$kind = i;
        this.fragment = incognitoFragment;
    }

    @Override // d3.l_2
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean. Anything else fails at the cast or the
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.$kind) {
            case 0:
                return IncognitoFragment.onVoiceModeChanged(this.fragment, booleanValue);
            default:
                return IncognitoFragment.onVoicePermissionResult(this.fragment, booleanValue);
        }
    }
}
