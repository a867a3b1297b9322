/*
 * Robolectric tests of the app's launch: the splash screen's consent dialogs, the countdown to the
 * main screen, the configuration it fetches and stores, the protocol page that loads URLs from
 * that configuration, and the return to the splash when an activity is rebuilt from saved state.
 * The tests share two stores: the INSTALL_DATA preference IS_FIRST_INSTALL, whose false value
 * skips the consent dialog, and SPUtils keys such as PRIVACY_URL and SHARE_URL filled from the
 * fetched configuration. dialog() finds the dialog now on screen, and next() moves app time on
 * until the splash starts its next activity.
 */
package com.peldeto.sousuo.splash

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.splash.ProtocolActivity
import com.peldeto.sousuo.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qncx.external.common.network.RetrofitManager
import qncx.external.common.widget.dialog.PrivacyDialog
import qncx.external.common.widget.dialog.RefuseDialog

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so every read goes through getSharedPreferences again and sees commits made in the
     * tests.
     */
    private val install get() = app.getSharedPreferences("INSTALL_DATA", Context.MODE_PRIVATE)

    @Before
    fun servers() = AppRun.servers()

    private fun dialog(splash: SplashActivity): DialogFragment {
        var shown: DialogFragment? = null
        // Takes the last fragment whose dialog is showing, so after a refusal the newer
        // RefuseDialog is picked rather than a dismissed or older one.
        AppRun.until { shown = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }; shown != null }
        return shown!!
    }

    private fun click(dialog: DialogFragment, id: Int) = dialog.requireDialog().findViewById<View>(id).performClick()

    /** Waits, a second of app time per round, until the splash starts the next screen. */
    private fun next(splash: SplashActivity): Intent {
        var next: Intent? = null
        // Each round advances app time by a second before checking, so delays in the splash
        // elapse; 30 rounds leave room for the config fetch.
        AppRun.until(30) { AppRun.pass(1000); next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun firstStartAsksConsentThenStoresConfigAndReachesTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val privacy = dialog(splash)
        assertTrue(privacy is PrivacyDialog)
        click(privacy, R.id.agreeBtn)
        val intent = next(splash)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Agreeing clears the first-install flag; true is the read default, so a missing key fails
        // too.
        assertFalse(install.getBoolean("IS_FIRST_INSTALL", true))
        assertTrue(SPUtils.getInstance("").getString("PRIVACY_URL").startsWith("http://127.0.0.1"))
        assertTrue(SPUtils.getInstance("").getString("SHARE_URL").isNotEmpty())
        // Default true, so only a stored false passes.
        assertFalse(SPUtils.getInstance().getBoolean("AD_SWITCH", true))
        assertTrue(splash.isFinishing)
        // The main screen is built from the very intent the splash started.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppRun.until { main.supportFragmentManager.fragments.isNotEmpty() }
    }

    @Test
    fun laterStartSkipsTheDialogAndTheSkipLabelCountsDown() {
        // commit() writes synchronously, so the splash started next already sees a later start.
        install.edit().putBoolean("IS_FIRST_INSTALL", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val tick = splash.findViewById<android.widget.TextView>(R.id.tick)
        assertEquals(app.getString(R.string.sp_skip, "3"), tick.text.toString())
        // The label starts at 3; one second of app time per round brings it to 2, and no dialog
        // appears meanwhile.
        AppRun.until { AppRun.pass(1000); tick.text.toString() == app.getString(R.string.sp_skip, "2") }
        assertTrue(splash.supportFragmentManager.fragments.none { it is DialogFragment })
        // Tapping the label skips the rest of the countdown; one more second lets the main screen
        // start.
        tick.performClick()
        AppRun.pass(1000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun declinedConsentOffersASecondChanceAndItsAgreeGoesOn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        click(dialog(splash), R.id.agreeNoBtn)
        val refuse = dialog(splash)
        assertTrue(refuse is RefuseDialog)
        // Declining alone leaves the flag set; only the agree in RefuseDialog clears it.
        assertTrue(install.getBoolean("IS_FIRST_INSTALL", true))
        click(refuse, R.id.agreeBtn)
        assertEquals(MainActivity::class.java.name, next(splash).component!!.className)
        assertFalse(install.getBoolean("IS_FIRST_INSTALL", true))
    }

    @Test
    fun aFailedConfigStillCountsDownToTheMainScreen() {
        install.edit().putBoolean("IS_FIRST_INSTALL", false).commit()
        // Emptying the config means PRIVACY_URL could only reappear through a successful fetch.
        SPUtils.getInstance("").clear()
        val setting = System.getProperty(RetrofitManager.BASE_URL_SETTING)
        // Port 1 on loopback, where the test expects the fetch to fail; RetrofitManager.init()
        // runs after this change and again after the restore in finally.
        System.setProperty(RetrofitManager.BASE_URL_SETTING, "http://127.0.0.1:1/")
        try {
            RetrofitManager.init()
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertEquals(MainActivity::class.java.name, next(splash).component!!.className)
            // A null default, so this passes only when the key is absent.
            assertNull(SPUtils.getInstance("").getString("PRIVACY_URL", null))
        } finally {
            System.setProperty(RetrofitManager.BASE_URL_SETTING, setting)
            RetrofitManager.init()
        }
    }

    @Test
    fun protocolPageLoadsThePolicyOrTheAgreementFetchingTheConfigFirst() {
        // Index 1 is the policy title and 0 the agreement; the title passed in decides which
        // configured URL is loaded.
        val titles = app.resources.getStringArray(R.array.user_agreement)
        fun open(title: String): ProtocolActivity {
            val intent = Intent(app, ProtocolActivity::class.java).putExtra("START_ACTIVITY_PARAMS", title)
            return Robolectric.buildActivity(ProtocolActivity::class.java, intent).setup().get()
        }
        val policy = open(titles[1])
        val web = policy.findViewById<android.webkit.WebView>(R.id.web_view)
        AppRun.until { shadowOf(web).lastLoadedUrl != null }
        assertEquals(SPUtils.getInstance("").getString("PRIVACY_URL"), shadowOf(web).lastLoadedUrl)
        assertEquals(titles[1], policy.findViewById<android.widget.TextView>(R.id.protocol_title).text.toString())
        val agreement = open(titles[0])
        val web2 = agreement.findViewById<android.webkit.WebView>(R.id.web_view)
        AppRun.until { shadowOf(web2).lastLoadedUrl != null }
        assertEquals(SPUtils.getInstance("").getString("PRIVACY_SERVICE"), shadowOf(web2).lastLoadedUrl)
    }

    @Test
    fun anActivityRecreatedFromSavedStateGoesBackToTheSplash() {
        // Built without extras, and nothing is started on the first creation.
        val controller = Robolectric.buildActivity(ProtocolActivity::class.java).setup()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // recreate() hands saved instance state to the new activity, and the test expects that
        // alone to send it to the splash.
        controller.recreate()
        val splash = shadowOf(controller.get()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // the restored screen and those under it close: no second copy of the app stacks up
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.flags)
    }
}
