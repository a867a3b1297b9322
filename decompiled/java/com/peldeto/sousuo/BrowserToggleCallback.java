/*
 * Adapts a one-argument Kotlin callback so that its Boolean argument is forwarded to one of two
 * static browser-info handlers chosen by action. The fragment, type string and data object fixed
 * at construction go along with it.
 */
package com.peldeto.sousuo;

import com.peldeto.sousuo.activity.browser.BrowserFragment;
import com.peldeto.sousuo.activity.incognito.IncognitoActivity;

import kotlin.jvm.functions.Function1;

public final class BrowserToggleCallback implements Function1 {
    public final int action;
    public final BrowserFragment fragment;
    public final String type;
    public final Object data;

    public BrowserToggleCallback(BrowserFragment fragment, String type, Object data, int action) {
        this.action = action;
        this.fragment = fragment;
        this.type = type;
        this.data = data;
    }

    @Override
    public Object invoke(Object initialized) {
        // initialized must be a Boolean or the cast fails; a null passes the cast and reaches the
        // handler.
        switch (action) {
            // Action 0 goes to MainActivity, and every other value, not only 1, goes to
            // IncognitoActivity.
            case 0:
                return MainActivity.forwardBrowserInfo(fragment, type, this.data, (Boolean) initialized);
            default:
                return IncognitoActivity.handleBrowserInfo(fragment, type, this.data, (Boolean) initialized);
        }
    }
}
