/*
 * Dagger factory that builds a new WebViewFactory on every get call, using a Context and
 * UserPreferences taken from two injected providers. The static create and newInstance helpers let
 * callers build the factory, or the product, directly.
 */
package com.peldeto.sousuo.activity.browser.webview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import acr.browser.lightning.preference.UserPreferences;

import android.content.Context;

public final class WebViewFactory_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider userPreferencesProvider;

    public WebViewFactory_Factory(Provider contextProvider, Provider userPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static WebViewFactory_Factory create(Provider contextProvider, Provider userPreferencesProvider) {
        return new WebViewFactory_Factory(contextProvider, userPreferencesProvider);
    }

    @Override
    public WebViewFactory get() {
        // Both providers are raw, so a wrong binding only shows up here as a ClassCastException.
        // Nothing is cached, so each call returns a fresh instance.
        return newInstance((Context) this.contextProvider.get(), (UserPreferences) this.userPreferencesProvider.get());
    }

    public static WebViewFactory newInstance(Context context, UserPreferences userPreferences) {
        return new WebViewFactory(context, userPreferences);
    }
}
