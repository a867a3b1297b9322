/*
 * Dagger factory that builds a new WebViewScrollCoordinator on every get call from a Context and
 * an InputMethodManager. Both come from injected providers that are read at call time, not at
 * construction. The static create and newInstance helpers allow direct construction.
 */
package com.peldeto.sousuo.activity.browser.webview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class WebViewScrollCoordinator_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider inputMethodManagerProvider;

    public WebViewScrollCoordinator_Factory(Provider contextProvider, Provider inputMethodManagerProvider) {
        this.contextProvider = contextProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
    }

    public static WebViewScrollCoordinator_Factory create(Provider contextProvider, Provider inputMethodManagerProvider) {
        return new WebViewScrollCoordinator_Factory(contextProvider, inputMethodManagerProvider);
    }

    @Override
    public WebViewScrollCoordinator get() {
        // Providers are raw and cast on each call, so a mismatched binding fails here with
        // ClassCastException. No instance is reused between calls.
        return newInstance((Context) this.contextProvider.get(), (InputMethodManager) this.inputMethodManagerProvider.get());
    }

    public static WebViewScrollCoordinator newInstance(Context context, InputMethodManager inputMethodManager) {
        return new WebViewScrollCoordinator(context, inputMethodManager);
    }
}
