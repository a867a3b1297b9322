package com.peldeto.sousuo.activity.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

class StatisticActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // An activity restored from saved state restarts the app from the splash screen
        if (savedInstanceState != null) {
            // A fresh launch has a null bundle and is left alone. Only recreation with saved state
            // starts the splash.
            val intent = Intent(activity, SplashActivity::class.java)
            // Clearing the task finishes the restored activity and every screen under it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
