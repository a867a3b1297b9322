/*
 * Prepares the app process before any screen opens. attachBaseContext runs first and initializes
 * Global, RetrofitManager and TUIRouter. onCreate then sets up Utils, fills the shared
 * AppConfigHolder config, and, in the main process only, calls Remote.launch() and registers
 * StatisticActivityLifecycleCallback, so other processes skip both.
 */
package com.peldeto.sousuo

import android.app.Application
import android.content.Context
import com.peldeto.sousuo.activity.splash.StatisticActivityLifecycleCallback
import dagger.hilt.android.HiltAndroidApp
import util.AppConfigHolder
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.AppUtils
import qncx.external.common.Global
import qncx.external.common.base.remote.Remote
import qncx.external.common.compat.getCurrentProcessName
import qncx.external.common.network.RetrofitManager
import qncx.external.common.utils.TUIRouter

@HiltAndroidApp(Application::class)
class SouSouApplication : Hilt_SouSouApplication() {

    override fun onCreate() {
        super.onCreate()
        // Must come first: the process check below reads Utils.getApp().
        Utils.init(this)
        AppConfigHolder.config.run {
            DEBUG = false
            // The two branches are mirror images: if the installed label is "SouSou", appName is
            // left empty and IS_FLAVOR is true; any other label gets appName "SouSou" and
            // IS_FLAVOR false.
            if (AppUtils.getAppName() == "SouSou") {
                appName = ""
                IS_FLAVOR = true
            } else {
                appName = "SouSou"
                IS_FLAVOR = false
            }
        }

        if (getCurrentProcessName() == packageName) {
            Remote.launch()
        }

        if (Utils.getApp().packageName == ProcessUtils.getCurrentProcessName()) {
            registerActivityLifecycleCallbacks(StatisticActivityLifecycleCallback())
        }
    }

    /**
     * This runs before onCreate, so these three are already initialized when onCreate and anything
     * it starts use them.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        Global.init(this)
        RetrofitManager.init()
        TUIRouter.init(this)
    }


    fun finalize() {
        Global.destroy()
    }
}
