/*
 * Result layer shown after a detection: setDatas freezes the analysed bitmap in ivShowResult, and
 * drawPoints places a 40 dp marker over the centre of each barcode's bounding box. Bitmap
 * coordinates are mapped to the view with separate x and y scales. Tapping a marker reports that
 * barcode's raw value, and the cancel button reports onCancel, both through the
 * OnResultPointClickListener.
 */
package com.peldeto.sousuo.widget.qrcode.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.doOnNextLayout
import com.google.mlkit.vision.barcode.common.Barcode
import com.peldeto.sousuo.databinding.ScanResultPointItemViewBinding
import com.peldeto.sousuo.databinding.ScanResultPointViewBinding
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig

/**
 * 识别结果层：定格识别的那一帧，在每个条码中心放一个可点的标记
 */
class ScanResultPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnResultPointClickListener {
        fun onPointClick(result: String?)
        fun onCancel()
    }

    private val binding = ScanResultPointViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnResultPointClickListener? = null
    private var scanConfig: ScanConfig? = null
    private var barcodes: List<Barcode> = emptyList()
    private var bitmap: Bitmap? = null

    init {
        // FIT_XY stretches the bitmap over the whole view, which is what the per-axis scaling in
        // drawPoints assumes.
        binding.ivShowResult.scaleType = ImageView.ScaleType.FIT_XY
        binding.tvCancle.setOnClickListener { listener?.onCancel() }
        // 点在标记以外不穿透到下层
        binding.rlResultRoot.setOnClickListener { }
    }

    fun setScanConfig(config: ScanConfig?) {
        scanConfig = config
    }

    fun setOnResultPointClickListener(l: OnResultPointClickListener?) {
        listener = l
    }

    fun setDatas(list: List<Barcode>?, bitmap: Bitmap?) {
        // A null list becomes empty, which leaves only the frozen image.
        this.barcodes = list.orEmpty()
        this.bitmap = bitmap
        binding.ivShowResult.setImageBitmap(bitmap)
        // Markers from an earlier result are cleared before new ones are added.
        removeAllPoints()
        // 尺寸可能尚未确定（刚设为可见），布局后再放标记
        post { drawPoints() }
    }

    fun removeAllPoints() {
        binding.flResultPointRoot.removeAllViews()
    }

    private fun drawPoints() {
        val bmp = bitmap ?: return
        val root = binding.flResultPointRoot
        if (bmp.width == 0 || bmp.height == 0) return
        // A root that has no size yet retries after its next layout instead of placing markers at
        // zero scale.
        if (root.width == 0 || root.height == 0) {
            root.doOnNextLayout { drawPoints() }
            return
        }
        // A 720×1280 bitmap in a 1080×1920 root gives scaleX = scaleY = 1.5.
        val scaleX = root.width.toFloat() / bmp.width
        val scaleY = root.height.toFloat() / bmp.height
        val inflater = LayoutInflater.from(context)
        for (barcode in barcodes) {
            // Barcodes without a bounding box get no marker.
            val box = barcode.boundingBox ?: continue
            val item = ScanResultPointItemViewBinding.inflate(inflater, root, false)
            val size = (context.resources.displayMetrics.density * 40).toInt()
            val params = LayoutParams(size, size)
            // The margins centre the marker on the box. With the scale above, a centre at (360,
            // 640) and a 120 px marker (40 dp at density 3) give margins of 480 and 900.
            params.leftMargin = (box.exactCenterX() * scaleX - size / 2f).toInt()
            params.topMargin = (box.exactCenterY() * scaleY - size / 2f).toInt()
            item.rlRoot.setOnClickListener { listener?.onPointClick(barcode.rawValue) }
            root.addView(item.root, params)
        }
    }
}
