/*
 * Robolectric tests of MainActivity's bottom bar. They cover the menu dialog on the home page and
 * on a loaded page, the tab-count badge, the home background, the banner and the back key. menu
 * opens the MenuDialog and waits until it shows; pick also clicks an entry and waits until the
 * dialog has gone, so the next menu opens fresh. started takes the next activity start recorded by
 * Robolectric. Each check therefore uses up one intent, and a later null means nothing else was
 * started.
 */
package com.peldeto.sousuo.home

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.BookmarkActivity
import com.peldeto.sousuo.activity.browser.BrowserFragment
import com.peldeto.sousuo.activity.download.DownloadActivity
import com.peldeto.sousuo.activity.home.MenuDialog
import com.peldeto.sousuo.activity.home.UrlDetailsDialog
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.activity.setting.SettingActivity
import com.peldeto.sousuo.activity.splash.SplashActivity
import java.io.File
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** Opens the bottom menu. */
    private fun menu(main: MainActivity): Dialog {
        main.findViewById<View>(R.id.menu_option).performClick()
        // The dialog is shown through a fragment transaction, so it is looked up only once it is
        // showing.
        AppRun.until { main.supportFragmentManager.shown<MenuDialog>() != null }
        return main.supportFragmentManager.shown<MenuDialog>()!!.requireDialog()
    }

    private fun pick(main: MainActivity, title: String) {
        menu(main).findViewById<RecyclerView>(R.id.menuRv).click(title)
        AppRun.until { main.supportFragmentManager.shown<MenuDialog>() == null }
    }

    /**
     * Taking the intent removes it from Robolectric's queue, so it cannot be seen by a later
     * check.
     */
    private fun started(main: MainActivity): Intent? = shadowOf(main).nextStartedActivity

    @Test
    fun menuOnHomePage() {
        val main = startMain()
        // The share text is read from this preference when the entry is picked, so setting it
        // after start is enough.
        SPUtils.getInstance().put("SHARE_URL", "http://127.0.0.1:18080/pages/share.html")
        pick(main, "分享")
        // Sharing starts a chooser; the text sits in the wrapped intent under EXTRA_INTENT.
        assertEquals("http://127.0.0.1:18080/pages/share.html",
            started(main)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        pick(main, "设置")
        assertEquals(SettingActivity::class.java.name, started(main)!!.component!!.className)
        pick(main, "书签历史")
        assertEquals(BookmarkActivity::class.java.name, started(main)!!.component!!.className)
        pick(main, "下载管理")
        assertEquals(DownloadActivity::class.java.name, started(main)!!.component!!.className)
        pick(main, "无痕浏览")
        assertEquals(IncognitoActivity::class.java.name, started(main)!!.component!!.className)
        pick(main, "关闭")
        // 关闭 only closes the menu and starts nothing.
        assertNull(started(main))
        menu(main).apply { findViewById<View>(R.id.clear_option).performClick() }.dismiss()
        AppRun.pass(100)
        // On the home page the clear option opens no URL details dialog, unlike on a loaded page.
        assertNull(main.supportFragmentManager.shown<UrlDetailsDialog>())

        pick(main, "夜间模式")
        AppRun.until { main.supportFragmentManager.shown<PromptDialog>() != null }
        // Night mode asks first; only confirming the prompt stores DARK.
        main.supportFragmentManager.shown<PromptDialog>()!!.requireDialog().findViewById<View>(R.id.prompt_confirm).performClick()
        assertEquals(AppTheme.DARK, UserPreferences.useTheme())
        // The restart goes to SplashActivity and is started through the application, so it is read
        // from the application's shadow.
        assertEquals(SplashActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun menuOnPage() {
        val main = startMain()
        // Opens a search for "weather" directly, without the search panel.
        main.onOpenPage(1, "weather")
        AppRun.until { browserUrl(main)?.endsWith("q=weather") == true }
        val browser = main.supportFragmentManager.fragments.filterIsInstance<BrowserFragment>().first()
        val url = browserUrl(main)!!
        // Robolectric's WebView loads nothing and calls no client callbacks, so the test calls
        // onPageFinished and onReceivedTitle itself.
        shadowOf(browser.webView).webViewClient.onPageFinished(browser.webView, url)
        browser.webView!!.webChromeClient!!.onReceivedTitle(browser.webView, "天气")
        // the page pushes its info to the bottom bar once a second
        AppRun.until { AppRun.pass(100); main.findViewById<View>(R.id.linearLayoutCompat).findViewById<TextView>(R.id.title).text == "天气" }

        pick(main, "分享")
        assertEquals(url, started(main)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        pick(main, "刷新")
        // Refresh reloads the same WebView, and exactly once.
        AppRun.until { shadowOf(browser.webView).reloadInvocations == 1 }

        menu(main).findViewById<View>(R.id.clear_option).performClick()
        // On a loaded page the clear option opens the details dialog with the page's URL.
        AppRun.until { main.supportFragmentManager.shown<UrlDetailsDialog>() != null }
        val details = main.supportFragmentManager.shown<UrlDetailsDialog>()!!.requireDialog()
        assertEquals(url, details.findViewById<TextView>(R.id.url).text.toString())
        details.findViewById<View>(R.id.copy).performClick()
        assertEquals(url, main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制剪贴板", lastToast())

        pick(main, "添加到主页")
        AppRun.until { lastToast() == "已添加主页" }
        // Adding the page makes a sixth grid entry: four engines, the page and 添加.
        AppRun.until { names(main.findViewById(R.id.engineRv)).size == 6 }
        pick(main, "添加书签")
        // The bookmark dialog is a child of the browser fragment, not of the activity.
        AppRun.until { browser.childFragmentManager.fragments.any { it is DialogFragment } }
        val before = browser.webView
        pick(main, "新标签")
        // A new tab swaps in another WebView, which loads the default engine's home URL.
        AppRun.until { browser.webView !== before && browserUrl(main) == UserPreferences.defaultEngine.homeUrl }
        assertEquals("已添加标签", lastToast())
    }

    /**
     * Seeds 12 tabs and a background image before the activity starts. The test then deletes tabs
     * and runs a restart cycle, so the badge is recounted on resume.
     */
    @Test
    fun badgeBackgroundBackAndBanner() {
        freshApp()
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "bg.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        UserPreferences.setHomeImage(image.path)
        SPUtils.getInstance().put("AD_SWITCH", true)
        // Ids 1..12, so the delete of 1..9 below leaves three.
        thread { repeat(12) { RoomSql.get()!!.labelInfoDao.insertLabelInfo(LabelInfo(it + 1L, it, "t$it", "http://x/$it", null, null)) } }.join()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // More than nine tabs shows as "9+".
        AppRun.until { main.findViewById<TextView>(R.id.countTv).text == "9+" }
        AppRun.until { main.findViewById<ImageView>(R.id.bgImg).drawable != null }
        thread { (1L..9L).forEach { RoomSql.get()!!.labelInfoDao.deleteById(it) } }.join()
        controller.pause().stop().restart().start().resume()
        AppRun.until { main.findViewById<TextView>(R.id.countTv).text == "3" }
        thread { RoomSql.get()!!.labelInfoDao.deleteAll() }.join()
        controller.pause().stop().restart().start().resume()
        // With no tabs the badge text is empty, not "0".
        AppRun.until { main.findViewById<TextView>(R.id.countTv).text == "" }

        // The ad switch is on, yet the banner stays hidden with an empty container.
        assertEquals(View.GONE, main.findViewById<View>(R.id.bannerBody).visibility)
        assertEquals(0, main.findViewById<ViewGroup>(R.id.banner_container).childCount)
        // Forced visible only so the close button has something to hide.
        main.findViewById<View>(R.id.bannerBody).visibility = View.VISIBLE
        main.findViewById<View>(R.id.closeBtns).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.bannerBody).visibility)

        // The first back press is consumed and only warns; the activity does not finish.
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertEquals(main.getString(R.string.press_exit_program), lastToast())
        assertFalse(main.isFinishing)
    }
}
