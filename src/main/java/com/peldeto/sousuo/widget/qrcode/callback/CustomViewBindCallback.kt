/*
 * Single-method interface through which callers fill the scan page's custom area with their own
 * views.
 */
package com.peldeto.sousuo.widget.qrcode.callback

import android.view.View

/**
 * 扫码页自定义区域的绑定回调，customView 为放置自定义内容的容器
 */
fun interface CustomViewBindCallback {
    fun onBindView(customView: View)
}
