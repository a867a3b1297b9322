/*
 * Robolectric tests of the settings screens: each row starting its screen, the default engine
 * choice, font size, theme, the history switch, the home background, clearing cookies and history,
 * the about page and feedback. Every test builds its activity with open(), and the helpers share
 * one pattern: dialog() waits for a DialogFragment of a given type, confirm() presses the confirm
 * button of a PromptDialog, and switchOf() digs the Switch out of a settings row. Preferences
 * written by one activity are checked by opening a second one, which has to read them back from
 * storage.
 */
package com.peldeto.sousuo.setting

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.HistoryClearDialog
import com.peldeto.sousuo.activity.setting.AboutActivity
import com.peldeto.sousuo.activity.setting.DefaultEngineAdapter
import com.peldeto.sousuo.activity.setting.EngineActivity
import com.peldeto.sousuo.activity.setting.FeedbackActivity
import com.peldeto.sousuo.activity.setting.FontSizeDialog
import com.peldeto.sousuo.activity.setting.HomeImageActivity
import com.peldeto.sousuo.activity.setting.PurgeActivity
import com.peldeto.sousuo.activity.setting.SettingActivity
import com.peldeto.sousuo.activity.splash.ProtocolActivity
import com.peldeto.sousuo.activity.splash.SplashActivity
import com.peldeto.sousuo.home.click
import com.peldeto.sousuo.home.settle
import com.peldeto.sousuo.home.shown
import com.peldeto.sousuo.home.texts
import java.io.File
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
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog
import qncx.external.common.widget.dialog.ShareDialog
import qncx.external.common.widget.dialog.PermissionDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun servers() = AppRun.servers()

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views can be clicked at once.
     */
    private fun <T : AppCompatActivity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    /**
     * The lambda both stores the found dialog and returns whether there is one, so the instance
     * from the last poll is returned; reified T lets shown<T>() match by type.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: AppCompatActivity): T {
        var shown: T? = null
        AppRun.until { shown = activity.supportFragmentManager.shown<T>(); shown != null }
        return shown!!
    }

    private fun confirm(activity: AppCompatActivity) =
        dialog<PromptDialog>(activity).requireDialog().findViewById<View>(qncx.external.common.R.id.prompt_confirm).performClick()

    private fun switchOf(view: View): Switch =
        if (view is Switch) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { switchOf(view.getChildAt(it)) }.getOrNull() }

    @Test
    fun everySettingsRowOpensItsScreenAndTheToolbarGoesBack() {
        val setting = open(SettingActivity::class.java)
        mapOf(
            R.id.aboutBtn to AboutActivity::class, R.id.feedbackBtn to FeedbackActivity::class, R.id.clearBtn to PurgeActivity::class,
            R.id.bgBtn to HomeImageActivity::class, R.id.engineBtn to EngineActivity::class
        ).forEach { (id, screen) ->
            setting.findViewById<View>(id).performClick()
            // nextStartedActivity takes the intent off Robolectric's queue, so each row is checked
            // against the intent from its own click.
            assertEquals(screen.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        }
        val toolbar = setting.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        AppRun.until { setting.isFinishing }
    }

    @Test
    fun engineScreenChecksTheDefaultAndATapStoresTheNewOne() {
        val engines = open(EngineActivity::class.java)
        val list = engines.findViewById<RecyclerView>(R.id.engineRv)
        val adapter = list.adapter as DefaultEngineAdapter
        // Four engines once loaded, with the default at position 0.
        AppRun.until { adapter.items.size == 4 }
        assertEquals(0, adapter.selectPosition)
        list.click("必应")
        assertEquals("必应", UserPreferences.defaultEngine.name)
        assertEquals(1, adapter.selectPosition)
        // A fresh activity reads the stored choice, so its selection must be 1 as well.
        val again = open(EngineActivity::class.java).findViewById<RecyclerView>(R.id.engineRv).adapter as DefaultEngineAdapter
        AppRun.until { again.items.size == 4 }
        assertEquals(1, again.selectPosition)
    }

    @Test
    fun fontSizeDialogShowsAndStoresTheTextSize() {
        val setting = open(SettingActivity::class.java)
        setting.findViewById<View>(R.id.fontBtn).performClick()
        val seek = dialog<FontSizeDialog>(setting).requireDialog().findViewById<SeekBar>(R.id.text_size_seekbar)
        // The seek bar runs one below the text size; setting progress 4 in code still calls its
        // change listener and must store 5.
        assertEquals(UserPreferences.textSize - 1, seek.progress)
        seek.progress = 4
        assertEquals(5, UserPreferences.textSize)
    }

    @Test
    fun themeRowStoresTheOppositeThemeAndRelaunches() {
        val setting = open(SettingActivity::class.java)
        setting.findViewById<View>(R.id.themeBtn).performClick()
        confirm(setting)
        assertEquals(AppTheme.DARK, UserPreferences.useTheme())
        // The relaunch is started from the application context, so it is read from the
        // application's shadow rather than the activity's.
        val relaunch = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, relaunch.component!!.className)
    }

    @Test
    fun historySwitchShowsAndStoresSaveHistory() {
        val switch = switchOf(open(SettingActivity::class.java).findViewById(R.id.historyBtn))
        // Saving history is on by default; one click stores false and a new SettingActivity shows
        // the switch unchecked.
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(UserPreferences.saveHistory)
        assertFalse(switchOf(open(SettingActivity::class.java).findViewById(R.id.historyBtn)).isChecked)
    }

    @Test
    fun homeBackgroundAsksForPermissionAndRestoresTheDefault() {
        UserPreferences.setHomeImage("/some/picked.jpg")
        val home = open(HomeImageActivity::class.java)
        home.findViewById<View>(R.id.recover).performClick()
        assertEquals("", UserPreferences.homeImage)
        home.findViewById<View>(R.id.select).performClick()
        dialog<PermissionDialog>(home)
    }

    @Test
    fun purgeClearsCookiesAndHistoryByRange() {
        RoomSql.init(app)
        val dao = RoomSql.get()!!.browsHistoryDao
        val now = System.currentTimeMillis()
        // One entry a minute old and one two days old (2 × 86,400,000 ms): the test expects the
        // one-hour range to remove only the first while the second still comes back from
        // getRecentFourDaysHistory.
        dao.insertBrowsHistory(BrowsHistory(url = "http://a/", createTime = now - 60_000))
        dao.insertBrowsHistory(BrowsHistory(url = "http://b/", createTime = now - 2 * 86_400_000L))
        CookieManager.getInstance().setCookie("http://127.0.0.1/", "k=v")
        val purge = open(PurgeActivity::class.java)

        // In this screen themeBtn is the row that clears cookies, and fontBtn the one that opens
        // the history ranges.
        purge.findViewById<View>(R.id.themeBtn).performClick()
        confirm(purge)
        assertNull(CookieManager.getInstance().getCookie("http://127.0.0.1/"))

        purge.findViewById<View>(R.id.fontBtn).performClick()
        val ranges = dialog<HistoryClearDialog>(purge).requireDialog().findViewById<RecyclerView>(R.id.menuRv)
        ranges.settle()
        ranges.click("过去一小时")
        AppRun.until { dao.getRecentFourDaysHistory().size == 1 }
        assertEquals("http://b/", dao.getRecentFourDaysHistory()[0].url)
    }

    @Test
    fun aboutShowsTheVersionOpensThePagesAndSharesTheStoredLink() {
        // The share link is stored before the screen opens; the clipboard must end up holding
        // exactly this value.
        SPUtils.getInstance().put("SHARE_URL", "http://127.0.0.1/pages/share.html")
        val about = open(AboutActivity::class.java)
        assertTrue(texts(about.findViewById(R.id.version)).contains("V1.0.0"))
        about.findViewById<View>(R.id.policyBtn).performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(ProtocolActivity::class.java.name, page.component!!.className)
        assertEquals("《隐私政策》", page.getStringExtra("PROTOCOL_PRIVACY"))
        about.findViewById<View>(R.id.shareBtn).performClick()
        // The share dialog's otherBtn is expected to copy the link to the clipboard.
        dialog<ShareDialog>(about).requireDialog().findViewById<View>(R.id.otherBtn).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("http://127.0.0.1/pages/share.html", clip.getItemAt(0).text.toString())
    }

    @Test
    fun feedbackIsRefusedWithoutContentAndStoredByTheBackendWithIt() {
        val feedback = open(FeedbackActivity::class.java)
        feedback.findViewById<View>(R.id.submitBtn).performClick()
        // Submitting with no content is refused with a PromptDialog, whose message is checked.
        val refusal = dialog<PromptDialog>(feedback).requireDialog().findViewById<TextView>(qncx.external.common.R.id.prompt_msg)
        assertEquals("请填写反馈内容", refusal.text.toString())
        // nanoTime makes the text unique, so the later contains check cannot pass on an entry left
        // in feedback.json by an earlier run.
        val text = "页面打不开 " + System.nanoTime()
        feedback.findViewById<TextView>(R.id.content).text = text
        feedback.findViewById<TextView>(R.id.phone).text = "13800000000"
        feedback.findViewById<View>(R.id.submitBtn).performClick()
        // A successful submit closes the screen, after which the backend's feedback.json under
        // AppRun.dataDir must hold the text.
        AppRun.until { feedback.isFinishing }
        assertTrue(File(AppRun.dataDir, "feedback.json").readText().contains(text))
    }
}
