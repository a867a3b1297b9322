/*
 * Drives CameraX for the scan page: startCamera binds a preview into previewView and an
 * ImageAnalysis whose frames go to a BarcodeAnalyser on a private single-thread executor.
 * setScanConfig decides beep, vibration and pinch zoom. setOnCameraAnalyserCallback wraps the
 * caller's callback so that the beep and vibration come first. Both setters belong before
 * startCamera, because zoom is read when the camera is bound and the beep manager must exist when
 * a barcode arrives. release ends the instance for good because it shuts the executor down.
 */
package com.peldeto.sousuo.widget.qrcode.camera

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.peldeto.sousuo.widget.qrcode.callback.OnCameraAnalyserCallback
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 相机：CameraX 预览 + 帧分析（[BarcodeAnalyser]），识别到条码时提示音/震动后回调
 */
class CameraManager private constructor(context: Context?, private val previewView: PreviewView) {

    /**
     * A null context falls back to the preview view's context; startCamera casts it to
     * LifecycleOwner.
     */
    private val context: Context = context ?: previewView.context
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val analyser = BarcodeAnalyser()
    private var scanConfig: ScanConfig? = null
    private var beepManager: BeepManager? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null

    fun setScanConfig(config: ScanConfig?) {
        scanConfig = config
        beepManager?.close()
        // The old BeepManager is closed before it is replaced; a null config turns both beep and
        // vibration on.
        beepManager = BeepManager(context, config?.showBeep ?: true, config?.showVibrate ?: true)
    }

    fun setOnCameraAnalyserCallback(callback: OnCameraAnalyserCallback) {
        analyser.callback = OnCameraAnalyserCallback { bitmap, list ->
            beepManager?.playBeepSoundAndVibrate()
            callback.onSuccess(bitmap, list)
        }
    }

    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread once the provider future completes.
        future.addListener({
            try {
                val provider = future.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(executor, analyser)
                // Unbinding first lets startCamera be called again without binding the use cases
                // twice.
                provider.unbindAll()
                camera = provider.bindToLifecycle(
                    context as LifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis
                )
                cameraProvider = provider
                // Zoom is on unless a config is set and explicitly turns it off.
                if (scanConfig?.supportZoom != false) initZoom()
            } catch (e: Exception) {
                // Any failure here, including a context that is not a LifecycleOwner, is only
                // logged.
                LogUtils.e("相机启动失败", e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /** 双指缩放 */
    @SuppressLint("ClickableViewAccessibility")
    private fun initZoom() {
        val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val cam = camera ?: return false
                val ratio = cam.cameraInfo.zoomState.value?.zoomRatio ?: 1f
                // Scales the current zoom ratio by the pinch factor: ratio 2.0 with a factor of
                // 1.1 asks for 2.2. A missing zoom state counts as 1.
                cam.cameraControl.setZoomRatio(ratio * detector.scaleFactor)
                return true
            }
        })
        previewView.setOnTouchListener { _, event: MotionEvent ->
            detector.onTouchEvent(event)
            // Returning true consumes every touch on the preview.
            true
        }
    }

    /** 暂停或恢复帧分析 */
    fun setAnalyze(analyze: Boolean) {
        analyser.isAnalyze = analyze
    }

    fun closeLight() {
        camera?.cameraControl?.enableTorch(false)
    }

    fun release() {
        // Analysis is stopped and the callback dropped before unbinding, so a detection still in
        // flight reports nothing.
        analyser.isAnalyze = false
        analyser.callback = null
        cameraProvider?.unbindAll()
        cameraProvider = null
        camera = null
        executor.shutdown()
        beepManager?.close()
        beepManager = null
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context?, previewView: PreviewView): CameraManager =
            CameraManager(context, previewView)
    }
}
