/*
 * Immutable set of scan page options, copied once from a Builder. Each Builder setter returns the
 * builder for chaining, and builder() creates the config. Colours are kept as strings and parsed
 * only where they are drawn. The companion holds a single static CustomViewBindCallback that every
 * config shares.
 */
package com.peldeto.sousuo.widget.qrcode.model

import com.peldeto.sousuo.widget.qrcode.callback.CustomViewBindCallback

/**
 * 扫码页配置，由 [Builder] 构建
 */
class ScanConfig private constructor(builder: Builder) {

    val showVibrate = builder.showVibrate
    val showBeep = builder.showBeep
    val showPhotoAlbum = builder.showPhotoAlbum
    val showLightController = builder.showLightController
    val scanHintText = builder.scanHintText
    val scanHintTextColor = builder.scanHintTextColor
    val scanHintTextSize = builder.scanHintTextSize
    val scanColor = builder.scanColor
    val supportZoom = builder.supportZoom
    val laserStyle = builder.laserStyle
    val bgColor = builder.bgColor
    val fullScreenScan = builder.fullScreenScan

    enum class LaserStyle { Line, Grid }

    /**
     * Defaults: beep, vibration and zoom on; album, light controller and full-screen scan off;
     * empty hint text at size 14; line laser.
     */
    class Builder {
        internal var showVibrate = true
        internal var showBeep = true
        internal var showPhotoAlbum = false
        internal var showLightController = false
        internal var scanHintText = ""
        internal var scanHintTextColor = "#FFFFFF"
        internal var scanHintTextSize = 14
        internal var scanColor = "#FFFFFF"
        internal var supportZoom = true
        internal var laserStyle = LaserStyle.Line
        internal var bgColor = "#66000000"
        internal var fullScreenScan = false

        fun isShowVibrate(show: Boolean) = apply { showVibrate = show }
        fun isShowBeep(show: Boolean) = apply { showBeep = show }
        fun isShowPhotoAlbum(show: Boolean) = apply { showPhotoAlbum = show }
        fun isShowLightController(show: Boolean) = apply { showLightController = show }
        fun setScanHintText(text: String) = apply { scanHintText = text }
        fun setScanHintTextColor(color: String) = apply { scanHintTextColor = color }
        fun setScanHintTextSize(size: Int) = apply { scanHintTextSize = size }
        fun setScanColor(color: String) = apply { scanColor = color }
        fun setSupportZoom(support: Boolean) = apply { supportZoom = support }
        fun setLaserStyle(style: LaserStyle) = apply { laserStyle = style }
        fun setBgColor(color: String) = apply { bgColor = color }
        fun setFullScreenScan(fullScreen: Boolean) = apply { fullScreenScan = fullScreen }
        /**
         * Each call makes a new ScanConfig from the builder's current values, so later builder
         * changes do not affect configs already built.
         */
        fun builder() = ScanConfig(this)
    }

    companion object {
        /** 自定义区域的绑定回调；扫码页关闭时置空 */
        @JvmField
        var mCustomViewBindCallback: CustomViewBindCallback? = null
    }
}
