/*
 * Supplies WebViewLongPressHandler instances for dependency injection: create() wraps a context
 * Provider, and get() resolves it and passes the Context to newInstance, which calls the handler's
 * constructor.
 */
package com.peldeto.sousuo.activity.browser.webview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

/**
 * Each get() reads the context provider again and builds a fresh WebViewLongPressHandler. Nothing
 * is cached.
 */
public final class WebViewLongPressHandler_Factory implements Factory {
    private final Provider contextProvider;

    public WebViewLongPressHandler_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WebViewLongPressHandler_Factory create(Provider contextProvider) {
        return new WebViewLongPressHandler_Factory(contextProvider);
    }

    @Override
    public WebViewLongPressHandler get() {
        // A provider value that is not a Context makes this cast throw ClassCastException here, at
        // get(), not at create().
        return newInstance((Context) this.contextProvider.get());
    }

    public static WebViewLongPressHandler newInstance(Context context) {
        return new WebViewLongPressHandler(context);
    }
}
