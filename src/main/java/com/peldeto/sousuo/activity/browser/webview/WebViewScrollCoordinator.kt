package com.peldeto.sousuo.activity.browser.webview

import android.content.Context
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import javax.inject.Inject

/**
 * Closes the soft keyboard once the user scrolls a page.
 */
class WebViewScrollCoordinator @Inject constructor(
    private val context: Context,
    private val inputMethodManager: InputMethodManager
) {

    fun configure(webView: WebView) {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        webView.setOnScrollChangeListener { view, _, scrollY, _, oldScrollY ->
            if (Math.abs(scrollY - oldScrollY) > touchSlop) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
