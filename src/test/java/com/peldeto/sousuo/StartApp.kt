/*
 * A single JUnit test that checks the manifest's launcher resolves to SplashActivity and then
 * advances the app by hand. It clicks the consent dialog's agree button and advances app time
 * until the splash screen asks for its next activity. Robolectric records that intent without
 * launching anything, so the test builds MainActivity from it and waits for its fragments and home
 * grid before the last screenshot.
 */
package com.peldeto.sousuo

import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.peldeto.sousuo.activity.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README: `mvn -B test -Pstart`): launches the manifest's launcher activity with the stand-in
 * servers up, walks the first launch (privacy consent, config, countdown) to the main screen, and writes a
 * screenshot of each screen it reaches to target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppRun.servers()
        val app = ApplicationProvider.getApplicationContext<SouSouApplication>()
        // When the package manager gives no launch intent, an equivalent MAIN/LAUNCHER intent for
        // the package is resolved instead.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(launch, PackageManager.MATCH_ALL)!!.activityInfo.name
        check(name == SplashActivity::class.java.name) { "launcher is $name" }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        AppRun.shot(splash, "1-splash")

        var privacy: DialogFragment? = null
        // The lambda stores the dialog found on each pass, so after the wait privacy holds the one
        // that is showing.
        AppRun.until { privacy = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull(); privacy?.dialog?.isShowing == true }
        AppRun.shot(privacy!!, "2-privacy")
        privacy!!.requireDialog().findViewById<android.view.View>(R.id.agreeBtn).performClick()

        var next: Intent? = null
        // Each pass advances one second of app time so the countdown can finish, and up to 30 real
        // seconds are allowed.
        AppRun.until(30) { AppRun.pass(1000); next = shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        AppRun.until { AppRun.pass(500); (main as FragmentActivity).supportFragmentManager.fragments.isNotEmpty() }
        // the home grid's collected sites and "添加" come from a Room query on a background thread
        val grid = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.engineRv)
        AppRun.until { AppRun.pass(100); (grid.adapter?.itemCount ?: 0) > 4 }
        // Extra real time and looper time before the shot, so that work still finishing on other
        // threads appears in the image.
        Thread.sleep(1500)
        AppRun.pass(1000)
        AppRun.shot(main, "3-main")
    }
}
