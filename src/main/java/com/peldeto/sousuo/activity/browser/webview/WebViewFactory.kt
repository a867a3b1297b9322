package com.peldeto.sousuo.activity.browser.webview

import acr.browser.lightning.preference.UserPreferences
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import javax.inject.Inject

/**
 * Builds the tab WebViews and the headers their page loads carry.
 */
class WebViewFactory @Inject constructor(
    private val context: Context,
    private val userPreferences: UserPreferences
) {

    /**
     * A new WebView whose view id is the tab id, set up for browsing.
     */
    fun createWebView(id: Int): WebView = WebView(context).apply {
        this.id = id
        isFocusable = true
        isFocusableInTouchMode = true
        with(settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            domStorageEnabled = true
            loadsImagesAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            mediaPlaybackRequiresUserGesture = true
            textZoom = userPreferences.textZoom
        }
    }

    /**
     * The extra headers sent with every page load; none are configured.
     */
    fun createRequestHeaders(): Map<String, String> = LinkedHashMap()
}
