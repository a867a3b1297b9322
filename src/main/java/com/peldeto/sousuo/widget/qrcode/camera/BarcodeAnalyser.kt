/*
 * Runs each CameraX frame through an ML Kit barcode scanner that accepts every format. The frame
 * becomes an upright bitmap and is scanned. On the first non-empty result, isAnalyze is switched
 * off and the callback gets that bitmap with its barcodes. Later frames are closed unread until
 * isAnalyze is set back to true.
 */
package com.peldeto.sousuo.widget.qrcode.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.blankj.utilcode.util.LogUtils
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.peldeto.sousuo.widget.qrcode.callback.OnCameraAnalyserCallback

/**
 * 帧分析：把相机帧交给 ML Kit 条码识别，第一次识别到后暂停分析并回调
 */
class BarcodeAnalyser : ImageAnalysis.Analyzer {

    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build()
    )

    @Volatile
    var isAnalyze = true

    @Volatile
    var callback: OnCameraAnalyserCallback? = null

    override fun analyze(image: ImageProxy) {
        if (!isAnalyze) {
            image.close()
            return
        }
        val bitmap = try {
            // Rotating by rotationDegrees makes the bitmap upright, which is why the InputImage
            // below is built with rotation 0.
            image.toBitmap().rotate(image.imageInfo.rotationDegrees)
        } catch (e: Exception) {
            LogUtils.e("帧转换失败", e)
            image.close()
            return
        }
        scanner.process(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { barcodes ->
                if (isAnalyze && barcodes.isNotEmpty()) {
                    isAnalyze = false
                    callback?.onSuccess(bitmap, barcodes)
                }
            }
            .addOnFailureListener { LogUtils.e("条码识别失败", it) }
            .addOnCompleteListener { image.close() }
    }

    private fun Bitmap.rotate(degrees: Int): Bitmap {
        if (degrees == 0) return this
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }
}
