/*
 * Wraps TTAdSdk setup and the loading of banner, reward video, full-screen, native express and
 * splash ads behind one singleton. onTTAdInit stores the Application, builds the config with
 * buildConfig and starts the SDK. Every load method then creates a TTAdNative from that stored
 * application, so they expect init to have run first. Each load method checks the AD_SWITCH
 * preference and returns early when it is off or missing; otherwise it builds an AdSlot and hands
 * the result to a listener class. loadTTChain and getSplashAd report a skipped load through
 * onTTADFail, while the others return silently.
 */
package com.peldeto.sousuo.utils.ttad

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils

object TTAdUtils {
    /**
     * Written only by onTTAdInit; until then it is null, and buildConfig falls back to
     * Utils.getApp().
     */
    var application: Application? = null

    /*** 头条聚合广告 ***/
    fun buildConfig(): TTAdConfig {
        // Falls back to Utils.getApp() when buildConfig runs before application is set.
        val context = application?.baseContext ?: Utils.getApp()
        // Mediation is enabled and multi-process support is off; the custom controller receives
        // the context resolved above.
        return TTAdConfig.Builder()
            .appId("YOUR_CSJ_APP_ID") //*必需参数*
            .useMediation(true)
            .appName(AppUtils.getAppName())
            .titleBarTheme(1) //落地页主题
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(Utils.getApp().run {
            // 应用是否为可调试包
            if (StringUtils.isSpace(packageName)) {
                // When StringUtils.isSpace(packageName) holds, the debug flag is false and no
                // package lookup is done.
                return@run false
            }
            // Debug mode follows the installed app's FLAG_DEBUGGABLE bit; in Kotlin the infix and
            // binds tighter than !=, so this tests (flags and FLAG_DEBUGGABLE) != 0. A missing
            // package prints the stack trace and yields false.
            try {
                packageManager.getApplicationInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }?.run { flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false
        })
            .directDownloadNetworkType(
            4, 5, 6
        )
            .customController(CustomAdController(context))
            .supportMultiProcess(false)
            .build()
    }
    /**
     * application is set before buildConfig runs, so the custom controller receives its base
     * context; start reports readiness through mCallback.
     */
    fun onTTAdInit(app: Application,mCallback: TTAdSdk.Callback) {
        application = app
        TTAdSdk.init(app, buildConfig())
        TTAdSdk.start(mCallback)
    }

    // 封装加载网络横幅广告的方法
    fun loadTTBanner(mContainer: ViewGroup, group: ViewGroup? = null) {
        // The loader is created before the switch check, so createAdNative runs even when ads are
        // off.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        if (!SPUtils.getInstance("").getBoolean("AD_SWITCH", false)){
            return
        }
        // 创建 AdSlot 对象
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_CSJ_BANNER_CODE_ID") // 广告代码ID
            .setAdCount(1) // 请求数量
            .setExpressViewAcceptedSize(
                SizeUtils.px2dp(
                    run {
                        // The width is the display width from getSize in pixels, converted to dp
                        // for the express size; without a WindowManager it becomes px2dp(-1). The
                        // height is fixed at 56 dp, e.g. a 1080 px screen at density 3 gives 360 x
                        // 56.
                        val context = Utils.getApp()
                        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                            ?: return@run -1
                        val point = Point()
                        wm.defaultDisplay.getSize(point)
                        return@run point.x
                    }.toFloat()
                ).toFloat(), 56f
            ) // 设置广告宽高
            .build()

        // 加载横幅广告
        mTTAdNative.loadBannerExpressAd(adSlot, BannerAdListener(mContainer, group))
    }

    // 封装加载视频广告的方法
    fun loadTTVideoAD(block: TTRewardVideoAd.() -> Unit = {}) {
        // The user id sent with the slot is the current time in milliseconds, so each request
        // carries a new value; block is passed on to RewardVideoAdListener.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        if (!SPUtils.getInstance().getBoolean("AD_SWITCH", false)){
            return
        }
        // 创建 AdSlot 对象
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_CSJ_CODE_ID") // 广告代码ID
            .setSupportDeepLink(true) // 支持深链
            .setAdCount(1) // 请求数量
            .setImageAcceptedSize(1080, 1920) // 设置图片大小
            .setUserID(System.currentTimeMillis().toString()) // 设置用户开放id
            .setOrientation(1) // 设置广告方向
            .setAdLoadType(TTAdLoadType.LOAD) // 设置加载方式
            .build()

        // 加载视频广告
        mTTAdNative.loadRewardVideoAd(adSlot, RewardVideoAdListener(block))
    }

    // 封装加载CSJ全屏广告的方法---插屏
    fun loadTTChain(listener: TTCallbackListener<TTFullScreenVideoAd>? = null) {
        // With ads switched off, the listener is told the load failed, so callers can carry on as
        // if no ad came.
        if (!SPUtils.getInstance().getBoolean("AD_SWITCH", false)){
            listener?.let {
                listener.onTTADFail()
            }
            return
        }
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_CSJ_CHAIN_CODE_ID") // 广告代码ID
            .setExpressViewAcceptedSize(
                ScreenUtils.getScreenWidth().toFloat(),
                326f
            ) // 设置广告宽高
            .setSupportDeepLink(true) // 支持深链
            .setOrientation(1) // 设置为竖屏
            .setAdLoadType(TTAdLoadType.LOAD) // 必填：定义加载方式
            .build() // 确保对象构建完成

        // 加载全屏视频广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, FullScreenAdListener(listener))
    }

    // 封装加载CSJ全屏广告的方法---激励视频
    fun loadTTChainReward(block: TTFullScreenVideoAd.() -> Unit = {}) {
        // Uses the same slot shape as loadTTChain, but completion goes through block, and a
        // disabled switch gives no callback at all.
        if (!SPUtils.getInstance().getBoolean("AD_SWITCH", false)){
            return
        }
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_CSJ_CODE_ID") // 广告代码ID
            .setExpressViewAcceptedSize(
                ScreenUtils.getScreenWidth().toFloat(),
                326f
            ) // 设置广告宽高
            .setSupportDeepLink(true) // 支持深链
            .setOrientation(1) // 设置为竖屏
            .setAdLoadType(TTAdLoadType.LOAD) // 必填：定义加载方式
            .build() // 确保对象构建完成

        // 加载全屏视频广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, ChainRewardAdListener(block))
    }

    // 封装加载原生模板广告的方法
    fun loadTTNative(mContainer: ViewGroup, close: ImageView) {
        // Requests one 256 x 156 express ad; NativeAdListener receives the close button and the
        // container.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        if (!SPUtils.getInstance().getBoolean("AD_SWITCH", false)){
            return
        }
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_CSJ_CODE_ID")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(256f, 156f)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        mTTAdNative.loadNativeExpressAd(adSlot, NativeAdListener(close,mContainer))
    }

    // 封装加载开屏广告的方法
    fun getSplashAd(mSplashContainer: ViewGroup, listener: TTCallbackListener<CSJSplashAd>? = null) {
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(application)

        // A disabled switch reports failure at once, so the splash flow can move on without
        // waiting for a timeout.
        if (!SPUtils.getInstance("").getBoolean("AD_SWITCH", false)){
            listener?.let {
                listener.onTTADFail()
            }
            return
        }

        val slotSplash: AdSlot = AdSlot.Builder().setCodeId("YOUR_CSJ_CODE_ID")
            .setImageAcceptedSize(
                ScreenUtils.getScreenWidth(),
                run {
                    // The height uses getRealSize, the full display including system bars, while
                    // the width comes from ScreenUtils; -1 is used when no WindowManager exists.
                    val context = Utils.getApp()
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                        ?: return@run -1
                    val point = Point()
                    wm.defaultDisplay.getRealSize(point)
                    return@run point.y
                }
            )
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMediationSplashRequestInfo(SplashRequestInfo()).build()
            )

            .build()

        // The last argument is the load timeout in milliseconds; SplashAdListener receives both
        // the listener and the container to show the ad in.
        mTTAdNative.loadSplashAd(slotSplash,SplashAdListener(listener,mSplashContainer), 4000)
    }

    /**
     * Registers an ExpressInteractionListener on an express ad that is already loaded;
     * dislikeContainer is optional and passed through as given.
     */
    fun bindAdListener(
        ad: TTNativeExpressAd,
        group: ViewGroup,
        dislikeContainer: ViewGroup? = null
    ) = ad.setExpressInteractionListener(
        ExpressInteractionListener(dislikeContainer,group))
}
