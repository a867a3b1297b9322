package com.peldeto.sousuo.activity.browser.webview;

import N2.c;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Returns a new WebViewScrollCoordinator for every get(), taking the context and
 * InputMethodManager from their providers at that moment.
 */
public final class WebViewScrollCoordinator_Factory implements c {
    private final P2.a_2 contextProvider;
    private final P2.a_2 inputMethodManagerProvider;

    public WebViewScrollCoordinator_Factory(P2.a_2 contextProvider, P2.a_2 inputMethodManagerProvider) {
        this.contextProvider = contextProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
    }

    public static WebViewScrollCoordinator_Factory create(P2.a_2 contextProvider, P2.a_2 inputMethodManagerProvider) {
        return new WebViewScrollCoordinator_Factory(contextProvider, inputMethodManagerProvider);
    }

    @Override
    public WebViewScrollCoordinator get() {
        // Argument order matters: the context comes first, then the InputMethodManager, to match
        // newInstance.
        return newInstance((Context) this.contextProvider.get(), (InputMethodManager) this.inputMethodManagerProvider.get());
    }

    public static WebViewScrollCoordinator newInstance(Context context, InputMethodManager inputMethodManager) {
        return new WebViewScrollCoordinator(context, inputMethodManager);
    }
}
