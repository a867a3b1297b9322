package com.peldeto.sousuo.activity.browser.tab

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A tab's WebViewClient: reports the page address and loads links with the request headers.
 */
class TabWebViewClient @AssistedInject constructor(
    @Assisted private val headers: Map<String, String>
) : WebViewClient() {

    @AssistedFactory
    interface Factory {
        fun create(headers: Map<String, String>): TabWebViewClient
    }

    private val urlSubject = BehaviorSubject.create<String>()

    /**
     * The address of the page being loaded, on the main thread.
     */
    val urlObservable: Observable<String> = urlSubject.hide()

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        url?.let { urlSubject.onNext(it) }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        url?.let { urlSubject.onNext(it) }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // Other schemes, redirects and loads without headers are left to the WebView.
        if (uri.scheme?.lowercase() !in listOf("http", "https") || headers.isEmpty() || request.isRedirect) return false
        view.loadUrl(uri.toString(), headers)
        return true
    }
}
