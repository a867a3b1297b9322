package com.peldeto.sousuo.activity.browser.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView
import javax.inject.Inject

/**
 * Finds the link under a long press on a WebView and hands its address to a callback.
 */
class WebViewLongPressHandler @Inject constructor(private val context: Context) {

    @SuppressLint("ClickableViewAccessibility")
    fun configure(webView: WebView, onLongClick: (String?) -> Unit) {
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                // The WebView answers with the href of the focused node in the message's data;
                // without one, the hit test result's extra (e.g. an image address) is used.
                val handler = Handler(Looper.getMainLooper()) { message ->
                    onLongClick(message.data.getString("url") ?: webView.hitTestResult.extra)
                    true
                }
                webView.requestFocusNodeHref(handler.obtainMessage())
            }
        })
        webView.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            false
        }
    }
}
