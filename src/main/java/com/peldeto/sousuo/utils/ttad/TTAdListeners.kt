/*
 * Routes the ad SDK's callbacks into the app's views and into TTCallbackListener. Banner and
 * native listeners put the first loaded template ad into a container, call render() and show or
 * hide nearby views. Video listeners wait for the cached callback, run a caller block or notify a
 * listener, then show the ad on the top activity. The splash listener swaps the rendered view into
 * its container, and every error is logged, though only some listeners pass failure on.
 */
package com.peldeto.sousuo.utils.ttad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible

/**
 * 隐私开关：不让广告 SDK 读取位置、设备状态和 Android ID
 */
class CustomAdController(val context: Context) : TTCustomController() {
    /**
     * Each switch returns a fixed false, whatever permissions the app holds.
     */
    override fun isCanUseLocation(): Boolean = false
    override fun isCanUsePhoneState(): Boolean = false
    override fun isCanUseAndroidId(): Boolean = false
}

/**
 * 横幅广告：渲染成功后放入 container 并显示 group，失败时隐藏 group
 */
class BannerAdListener(private val container: ViewGroup, private val group: ViewGroup?) :
    TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String?) {
        LogUtils.d("banner ad error $code $message")
        group?.gone()
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        // A null or empty list is treated as an SDK error with code -1, so the group is hidden the
        // same way. Only the first ad is used.
        val ad = ads?.firstOrNull() ?: return onError(-1, "empty")
        // The listener is bound before render() so that it is already attached when render results
        // come back.
        TTAdUtils.bindAdListener(ad, container)
        ad.render()
        // group is shown as soon as rendering is requested, before any render result arrives.
        group?.visible()
    }
}

/**
 * 激励视频：缓存完成后交给 block，再展示
 */
class RewardVideoAdListener(private val block: TTRewardVideoAd.() -> Unit) :
    TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        LogUtils.d("reward ad error $code $message")
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {}

    override fun onRewardVideoCached() {}

    /**
     * Only this overload acts; the load callback and the cached callback without an argument do
     * nothing. block runs before the show call, so anything it sets on the ad applies to this
     * showing.
     */
    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        ad ?: return
        block(ad)
        ad.showRewardVideoAd(ActivityUtils.getTopActivity())
    }
}

/**
 * 插屏全屏视频：缓存完成后先通知 listener（可设置交互监听），再展示
 */
class FullScreenAdListener(private val listener: TTCallbackListener<TTFullScreenVideoAd>?) :
    TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {
        LogUtils.d("full screen ad error $code $message")
        // Unlike the two block-based listeners, this one reports the failure to its caller.
        listener?.onTTADFail()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}

    override fun onFullScreenVideoCached() {}

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        ad ?: return
        listener?.onTTADSuccess(ad)
        ad.showFullScreenVideoAd(ActivityUtils.getTopActivity())
    }
}

/**
 * 全屏视频（激励形式）：缓存完成后交给 block，再展示
 */
class ChainRewardAdListener(private val block: TTFullScreenVideoAd.() -> Unit) :
    TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {
        LogUtils.d("chain reward ad error $code $message")
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}

    override fun onFullScreenVideoCached() {}

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        ad ?: return
        block(ad)
        ad.showFullScreenVideoAd(ActivityUtils.getTopActivity())
    }
}

/**
 * 原生模板广告：渲染进 container，close 关闭并销毁广告
 */
class NativeAdListener(private val close: ImageView, private val container: ViewGroup) :
    TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String?) {
        LogUtils.d("native ad error $code $message")
        close.gone()
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        // Same empty-list rule as the banner listener: code -1, and the close button is hidden.
        val ad = ads?.firstOrNull() ?: return onError(-1, "empty")
        TTAdUtils.bindAdListener(ad, container)
        ad.render()
        close.visible()
        close.setOnClickListener { onAdCloseClick(ad, container, close) }
    }

    /**
     * Destroys the ad before emptying the container, then hides the close button. A failed load
     * never wires up this click.
     */
    private fun onAdCloseClick(ad: TTNativeExpressAd, container: ViewGroup, close: View) {
        ad.destroy()
        container.removeAllViews()
        close.gone()
    }
}

/**
 * 开屏兜底配置（穿山甲代码位）
 */
class SplashRequestInfo :
    MediationSplashRequestInfo("pangle", "YOUR_CSJ_CODE_ID", "YOUR_CSJ_APP_ID", "")

/**
 * 开屏广告：渲染成功后放入 container 并通知 listener
 */
class SplashAdListener(
    private val listener: TTCallbackListener<CSJSplashAd>?,
    private val container: ViewGroup
) : TTAdNative.CSJSplashAdListener {
    /**
     * Success is reported only after rendering, from onSplashRenderSuccess.
     */
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}

    override fun onSplashLoadFail(error: CSJAdError?) {
        LogUtils.d("splash ad error ${error?.code} ${error?.msg}")
        listener?.onTTADFail()
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        // Clearing the container first leaves exactly one splash view in it. When the ad or its
        // view is null, the container is left untouched but success is still reported.
        ad?.splashView?.let {
            container.removeAllViews()
            container.addView(it)
        }
        listener?.onTTADSuccess(ad)
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        // A render failure goes through the load-failure path, so it logs and calls onTTADFail the
        // same way.
        onSplashLoadFail(error)
    }
}

/**
 * 模板广告交互：渲染成功后把广告 View 放入 group
 */
class ExpressInteractionListener(
    private val dislikeContainer: ViewGroup?,
    private val group: ViewGroup
) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {}

    override fun onAdShow(view: View?, type: Int) {}

    /**
     * Only dislikeContainer, when given, is hidden; group keeps its current views.
     */
    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        LogUtils.d("ad render fail $code $msg")
        dislikeContainer?.gone()
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        view ?: return
        // Replaces group's content with the rendered view. The reported width and height are not
        // used.
        group.removeAllViews()
        group.addView(view)
    }
}
