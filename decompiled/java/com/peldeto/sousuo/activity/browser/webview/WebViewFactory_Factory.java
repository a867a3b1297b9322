package com.peldeto.sousuo.activity.browser.webview;

import N2.c;

import acr.browser.lightning.preference.UserPreferences;

import android.content.Context;

/**
 * Builds a WebViewFactory from two providers. Each get() asks both providers again and returns a
 * new WebViewFactory, so nothing is cached here.
 */
public final class WebViewFactory_Factory implements c {
    private final P2.a_2 contextProvider;
    private final P2.a_2 userPreferencesProvider;

    public WebViewFactory_Factory(P2.a_2 contextProvider, P2.a_2 userPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static WebViewFactory_Factory create(P2.a_2 contextProvider, P2.a_2 userPreferencesProvider) {
        return new WebViewFactory_Factory(contextProvider, userPreferencesProvider);
    }

    @Override
    public WebViewFactory get() {
        // A provider that yields any other type makes these casts throw ClassCastException here.
        return newInstance((Context) this.contextProvider.get(), (UserPreferences) this.userPreferencesProvider.get());
    }

    public static WebViewFactory newInstance(Context context, UserPreferences userPreferences) {
        return new WebViewFactory(context, userPreferences);
    }
}
