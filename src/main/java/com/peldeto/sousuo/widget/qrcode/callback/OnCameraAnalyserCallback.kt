/*
 * Callback interface that receives the analysed frame and the barcodes found in it, once per
 * detection.
 */
package com.peldeto.sousuo.widget.qrcode.callback

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * 相机帧中识别到条码时回调（主线程），bitmap 为识别所用的那一帧
 */
fun interface OnCameraAnalyserCallback {
    fun onSuccess(bitmap: Bitmap?, list: List<Barcode>?)
}
