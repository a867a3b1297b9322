package com.peldeto.sousuo.activity.browser.webview;

import N2.c;

import android.content.Context;

/**
 * Each get() reads the context provider again and builds a fresh WebViewLongPressHandler. Nothing
 * is cached.
 */
public final class WebViewLongPressHandler_Factory implements c {
    private final P2.a_2 contextProvider;

    public WebViewLongPressHandler_Factory(P2.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WebViewLongPressHandler_Factory create(P2.a_2 contextProvider) {
        return new WebViewLongPressHandler_Factory(contextProvider);
    }

    @Override
    public WebViewLongPressHandler get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static WebViewLongPressHandler newInstance(Context context) {
        return new WebViewLongPressHandler(context);
    }
}
