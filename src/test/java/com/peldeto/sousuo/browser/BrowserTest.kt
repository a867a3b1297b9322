/*
 * Exercises MainActivity's browser through the same entry points the home page and menu use.
 * open() and onOpenPage load a URL, serve() answers the WebView with a page, and pick() chooses a
 * menu item and waits for the menu to close. Assertions then read views, toasts and the Room
 * tables through db, advancing app time with AppRun wherever the app defers work.
 */
package com.peldeto.sousuo.browser

import android.Manifest
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.home.browserUrl
import com.peldeto.sousuo.home.click
import com.peldeto.sousuo.home.shown
import com.peldeto.sousuo.home.texts
import com.peldeto.sousuo.activity.bookmark.BookmarkAddDialog
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.activity.home.EngineAdapter
import com.peldeto.sousuo.activity.home.MenuDialog
import com.liulishuo.okdownload.OkDownloadProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import qncx.external.common.room.RoomSql
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    private val db get() = RoomSql.get()!!

    /** Opens [url] as the home page does, then serves the page the browser loads. */
    private fun open(main: MainActivity, url: String) {
        main.onOpenPage(1, url)
        AppRun.until { browserUrl(main) == url }
        browser(main).webView!!.serve()
    }

    /**
     * Each check advances a second of app time so titles set by delayed work can appear; it gives
     * up after AppRun.until's default 20 seconds.
     */
    private fun title(main: MainActivity, text: String) =
        AppRun.until { AppRun.pass(1000); main.mBinding.title.text == text }

    private fun pick(main: MainActivity, item: String) {
        main.findViewById<View>(R.id.menu_option).performClick()
        AppRun.until { main.supportFragmentManager.shown<MenuDialog>() != null }
        main.supportFragmentManager.shown<MenuDialog>()!!.requireDialog().findViewById<RecyclerView>(R.id.menuRv).click(item)
        // Waiting for the menu to close stops the next step from reaching a dialog that is still
        // on screen.
        AppRun.until { main.supportFragmentManager.shown<MenuDialog>() == null }
    }

    @Test
    fun searchOrOpenShowsLoadingThenTitle() {
        val main = startMain().get()
        // The padded input must be trimmed, since the wait expects the bare address.
        main.onOpenPage(1, " $PRIVACY ")
        AppRun.until { browserUrl(main) == PRIVACY }
        val loading = main.findViewById<View>(R.id.view_loading)
        assertEquals(View.VISIBLE, loading.visibility)
        val web = browser(main).webView!!
        // At 80 percent the loading indicator is still shown; the next lines show it hides once
        // progress passes 80.
        web.serve(upTo = 80)
        assertEquals(View.VISIBLE, loading.visibility)
        shadowOf(web).webChromeClient.onProgressChanged(web, 81)
        assertEquals(View.GONE, loading.visibility)
        title(main, "隐私政策")

        main.onOpenPage(1, "天气 预报")
        // Text that is not an address becomes a search: the engine's home URL followed by the
        // query in URL form encoding, with the space as +.
        val search = UserPreferences.defaultEngine.homeUrl + "%E5%A4%A9%E6%B0%94+%E9%A2%84%E6%8A%A5"
        AppRun.until { browserUrl(main) == search }
        // A search opens a new WebView instead of reusing the one that showed the first page.
        assertNotSame(web, browser(main).webView)
        browser(main).webView!!.serve()
        title(main, "天气 预报 - 百度")

        // onVisitBrowser with BROWSER_TYPE_OPEN loads the given BrowserInfo's url directly.
        main.onVisitBrowser("BROWSER_TYPE_OPEN", BrowserInfo(url = SHARE))
        AppRun.until { browserUrl(main) == SHARE }
        // no engine stored yet (the server's list not loaded): the fallback engine searches
        UserPreferences.preferences.remove("DEFAULT_ENGINE")
        main.onOpenPage(1, "sousuo")
        AppRun.until { browserUrl(main) == "https://www.baidu.com/s?wd=sousuo" }
    }

    @Test
    fun aRecreatedMainScreenShowsHomeAndStillReachesItsBrowser() {
        val controller = startMain()
        open(controller.get(), PRIVACY)
        // After recreation the browser fragment comes back hidden, so the home page shows first.
        controller.recreate()
        val main = controller.get()
        AppRun.pass(100)
        assertTrue(browser(main).isHidden)
        // Opening a page afterwards proves that the rebuilt activity still routes to the restored
        // browser.
        main.onOpenPage(1, SHARE)
        AppRun.until { browserUrl(main) == SHARE }
    }

    @Test
    fun backRefreshAndNewTab() {
        val main = startMain().get()
        open(main, PRIVACY)
        val web = browser(main).webView!!
        // Two pages now sit in one WebView's history, so the first back returns to PRIVACY and the
        // second leaves the browser.
        web.serve(SHARE)
        main.mBinding.backOption.performClick()
        AppRun.pass(100)
        assertEquals(PRIVACY, web.url)
        assertTrue(browser(main).isVisible)
        main.mBinding.backOption.performClick()
        AppRun.pass(100)
        assertTrue(browser(main).isHidden)
        title(main, "主页")

        open(main, SHARE)
        pick(main, "刷新")
        // 刷新 reloads the current WebView exactly once.
        AppRun.until { shadowOf(browser(main).webView).reloadInvocations == 1 }
        val before = browser(main).webView!!
        pick(main, "新标签")
        // 新标签 swaps in a new WebView showing the default engine's home page.
        AppRun.until { browser(main).webView !== before }
        assertEquals(UserPreferences.defaultEngine.homeUrl, browserUrl(main))
        assertEquals("已添加标签", lastToast())
        // The previous WebView stays reachable in tabPager under its id.
        assertSame(before, browser(main).tabPager.getTab(before.id))
    }

    @Test
    fun historyIsSavedAfterTheDelay() {
        val main = startMain().get()
        open(main, PRIVACY)
        // The visit is written after a delay: nothing is stored after 4.5 s of app time, and one
        // row is stored after 5.5 s.
        AppRun.pass(4500)
        assertTrue(db.browsHistoryDao.getRecentFourDaysHistory().isEmpty())
        AppRun.pass(1000)
        val row = db.browsHistoryDao.getRecentFourDaysHistory().single()
        assertEquals(listOf("隐私政策", PRIVACY), listOf(row.title, row.url))
        // logo holds a file URI, and that file must exist.
        assertTrue(File(Uri.parse(row.logo).path!!).isFile)
    }

    @Test
    fun addBookmarkToNewFolderTopLevelAndFolder() {
        val main = startMain().get()
        open(main, PRIVACY)
        fun dialog(): android.app.Dialog {
            pick(main, "添加书签")
            // The dialog counts as ready once its save button has a listener, that is, after it
            // has bound its views.
            AppRun.until { browser(main).childFragmentManager.shown<BookmarkAddDialog>()?.requireDialog()?.findViewById<View>(R.id.saveBtn)?.hasOnClickListeners() == true }
            return browser(main).childFragmentManager.shown<BookmarkAddDialog>()!!.requireDialog()
        }
        dialog().apply {
            // Clicking deleteFile, entering a name and saving creates the folder 收藏夹 and files the
            // page in it.
            findViewById<View>(R.id.deleteFile).performClick()
            findViewById<EditText>(R.id.inputKey).setText("收藏夹")
            findViewById<View>(R.id.saveBtn).performClick()
        }
        AppRun.until { lastToast() == "已添加" }
        val folderId = db.bookmarkInfoDao.getBookmarkInfo("收藏夹").single().id!!
        assertEquals(listOf("隐私政策" to PRIVACY), db.bookmarkUrlDao.getBookmarkUrl(folderId).map { it.title to it.url })

        // Clearing the toasts means the next wait sees only the toast from this add.
        ShadowToast.reset()
        // openFile saves the page straight away as a top-level BOOKMARK_URL entry.
        dialog().findViewById<View>(R.id.openFile).performClick()
        AppRun.until { lastToast() == "已添加" }
        val top = db.bookmarkInfoDao.getBookmarkFolderList("BOOKMARK_URL").single()
        assertEquals(listOf("隐私政策", PRIVACY), listOf(top.title, top.url))
        assertTrue(File(Uri.parse(top.logo).path!!).isFile)

        ShadowToast.reset()
        val folders = dialog().findViewById<RecyclerView>(R.id.menuRv)
        // The folder list loads asynchronously; its single entry is 收藏夹 from the first add.
        AppRun.until { folders.adapter!!.itemCount == 1 }
        folders.click("收藏夹")
        AppRun.until { lastToast() == "已添加" }
        assertEquals(2, db.bookmarkUrlDao.getBookmarkUrl(folderId).size)
    }

    @Test
    fun addToHomeStoresThePageOnlyWhenThereIsOne() {
        val main = startMain().get()
        pick(main, "添加到主页")
        // With no page open, the item does nothing: no toast after a second and no stored entry.
        AppRun.pass(1000)
        assertNull(lastToast())
        assertTrue(db.collectionUrlDao.getCollectionUrlList().isEmpty())

        open(main, PRIVACY)
        pick(main, "添加到主页")
        AppRun.until { lastToast() == "已添加主页" }
        val row = db.collectionUrlDao.getCollectionUrlList().single()
        assertEquals(listOf("隐私政策", PRIVACY), listOf(row.name, row.homeUrl))
        assertTrue(File(Uri.parse(row.iconUrl).path!!).isFile)
        // The home grid picks up the new entry without a restart.
        AppRun.until { (main.findViewById<RecyclerView>(R.id.engineRv).adapter as EngineAdapter).items.any { it.name == "隐私政策" } }
    }

    @Test
    fun downloadFromAPageGoesToTheDownloadManager() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(OkDownloadProvider::class.java) // the system creates it at start; Robolectric only on use
        val main = startMain().get()
        open(main, PRIVACY)
        val file = "${BASE}icons/2.png"
        val web = browser(main).webView!!
        // Fires the WebView's download callback directly, as the page would when a link serves a
        // file.
        shadowOf(web).downloadListener.onDownloadStart(file, "ua", "attachment", "image/png", 100)
        assertEquals(listOf("正在开始下载..."), texts(ShadowToast.getLatestToast().view))
        // A download row keyed by the file's address appears once the download manager has taken
        // the download on.
        AppRun.until { db.downloadFileDao.queryDownloadVo(file) != null }
    }

    @Test
    fun pageAsksForTheCameraOncePerSite() {
        val main = startMain().get()
        open(main, PRIVACY)
        val web = browser(main).webView!!
        var granted: List<String>? = null
        val request = object : PermissionRequest() {
            override fun getOrigin() = Uri.parse(BASE)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            // grant and deny record the outcome so the test can see what the app answered.
            override fun grant(resources: Array<out String>) { granted = resources.toList() }
            override fun deny() { granted = emptyList() }
        }
        // The app itself already holds the camera permission, so only the site's request is asked
        // about.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(web).webChromeClient.onPermissionRequest(request)
        AppRun.until { main.supportFragmentManager.shown<PromptDialog>() != null }
        val prompt = main.supportFragmentManager.shown<PromptDialog>()!!.requireDialog()
        // The prompt names the origin's host.
        assertEquals("127.0.0.1 请求使用摄像头,是否允许?", prompt.findViewById<TextView>(R.id.prompt_msg).text.toString())
        prompt.findViewById<View>(R.id.prompt_confirm).performClick()
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
        granted = null
        // A second request from the same origin is granted at once, with no prompt.
        shadowOf(web).webChromeClient.onPermissionRequest(request)
        AppRun.pass(100)
        assertEquals(null, main.supportFragmentManager.shown<PromptDialog>())
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }
}
