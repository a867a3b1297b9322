/*
 * Callback interface that receives the scan page's activity result exactly as delivered.
 */
package com.peldeto.sousuo.widget.qrcode.callback.act

import android.content.Intent

/**
 * 扫码页结束后的结果；resultCode 原样转交，成功时 data 中 INTENT_KEY_RESULT_SUCCESS 为结果列表
 */
fun interface ScanCallback {
    fun onActivityResult(resultCode: Int, data: Intent?)
}
