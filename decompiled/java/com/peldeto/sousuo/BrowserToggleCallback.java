package com.peldeto.sousuo;

import com.peldeto.sousuo.activity.browser.BrowserFragment;
import com.peldeto.sousuo.activity.incognito.IncognitoActivity;

import d3.l_2;

/**
 * Shared by MainActivity for action 0 and by IncognitoActivity for any other value.
 */
public final class BrowserToggleCallback implements l_2 {
    public final int action;
    public final BrowserFragment fragment;
    public final String keyword;
    public final Object extra;

    public BrowserToggleCallback(BrowserFragment fragment, String keyword, Object extra, int action) {
        this.action = action;
        this.fragment = fragment;
        this.keyword = keyword;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p0) {
        // p0 must be a Boolean or the cast fails; a null passes the cast and reaches the handler.
        switch (action) {
            case 0:
                return MainActivity.forwardBrowserInfo(fragment, keyword, this.extra, (Boolean) p0);
            default:
                return IncognitoActivity.handleBrowserInfo(fragment, keyword, this.extra, (Boolean) p0);
        }
    }
}
