/*
 * Action layer over the scan page that hosts the caller's custom area. The area starts hidden.
 * setScanConfig then either keeps it hidden or clears it, shows it and hands the container to the
 * CustomViewBindCallback.
 */
package com.peldeto.sousuo.widget.qrcode.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.peldeto.sousuo.databinding.ScanActionMenuBinding
import com.peldeto.sousuo.widget.qrcode.callback.CustomViewBindCallback
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible

/**
 * 扫码页的操作层：自定义区域交给 [CustomViewBindCallback] 绑定，没有回调时隐藏
 */
class ScanActionMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ScanActionMenuBinding.inflate(LayoutInflater.from(context), this, true)
    private var scanConfig: ScanConfig? = null

    init {
        // 页面自带标题栏
        binding.toolbar.gone()
        // Stays hidden until setScanConfig supplies a callback.
        binding.llCustomView.gone()
    }

    fun setScanConfig(config: ScanConfig?, callback: CustomViewBindCallback?) {
        scanConfig = config
        // Old views are removed first so repeated calls do not stack content.
        binding.llCustomView.removeAllViews()
        if (callback == null) {
            binding.llCustomView.gone()
        } else {
            binding.llCustomView.visible()
            callback.onBindView(binding.llCustomView)
        }
    }
}
