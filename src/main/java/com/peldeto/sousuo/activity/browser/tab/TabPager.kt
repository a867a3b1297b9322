package com.peldeto.sousuo.activity.browser.tab

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.peldeto.sousuo.activity.browser.webview.WebViewLongPressHandler
import com.peldeto.sousuo.activity.browser.webview.WebViewScrollCoordinator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Holds the tabs' WebViews, keyed by view id, and shows at most one of them in the container.
 */
class TabPager @AssistedInject constructor(
    @Assisted private val container: FrameLayout,
    private val webViewScrollCoordinator: WebViewScrollCoordinator,
    private val webViewLongPressHandler: WebViewLongPressHandler
) {

    @AssistedFactory
    interface Factory {
        fun create(container: FrameLayout): TabPager
    }

    private val tabs = mutableListOf<WebView>()

    /**
     * Registers a tab without showing it. A tab with the same id is replaced.
     */
    fun addTab(webView: WebView) {
        tabs.filter { it.id == webView.id }.forEach { old ->
            tabs.remove(old)
            container.removeView(old)
            old.destroy()
        }
        tabs.add(webView)
    }

    fun getTab(id: Int): WebView? = tabs.find { it.id == id }

    /**
     * Shows the tab with this id in place of the one shown, and returns it; null if there is none.
     */
    fun selectTab(id: Int): WebView? {
        val webView = getTab(id) ?: return null
        clearTab()
        // Index 0 keeps the container's other children (the loading view) above the page.
        container.addView(webView, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webViewScrollCoordinator.configure(webView)
        // Nothing in the app acts on a long-pressed link; the WebView's own handling stays.
        webViewLongPressHandler.configure(webView) { }
        return webView
    }

    /**
     * Takes the shown tab out of the container; it stays in the list.
     */
    fun clearTab() {
        for (i in container.childCount - 1 downTo 0) {
            if (container.getChildAt(i) is WebView) container.removeViewAt(i)
        }
    }

    fun clearAllTabs() {
        clearTab()
        tabs.forEach { it.destroy() }
        tabs.clear()
    }
}
