package com.peldeto.sousuo.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.home.browserUrl
import com.peldeto.sousuo.home.shown
import com.peldeto.sousuo.home.texts
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.activity.label.LabelActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val labels get() = RoomSql.get()!!.labelInfoDao

    /** Opens [url] in a new tab and leaves the screen (pause, then back), which stores the tab. */
    private fun browse(controller: ActivityController<MainActivity>, url: String): Int {
        val main = controller.get()
        main.onOpenPage(1, url)
        AppRun.until { browserUrl(main) == url }
        val web = browser(main).webView!!
        web.serve()
        controller.pause().resume()
        return web.id
    }

    private fun path(uri: String?) = File(Uri.parse(uri).path!!)

    /** Opens the tab list from the tab counter, as MainActivity does. */
    private fun openList(main: MainActivity): Pair<Intent, LabelActivity> {
        main.findViewById<View>(R.id.pageCount).performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val list = Robolectric.buildActivity(LabelActivity::class.java, intent).setup().get()
        val rows = labels.queryLabelInfoAll().size
        // the list as laid out on screen: a row per tab, else the empty view
        AppRun.until { AppRun.pass(16); list.findViewById<RecyclerView>(R.id.labelRv).childCount == rows && list.findViewById<View>(R.id.titleTab).hasOnClickListeners() }
        assertEquals(rows == 0, list.findViewById<View>(R.id.emptyBody).let { it.isShown && it.height > 0 })
        return intent to list
    }

    private fun confirm(list: LabelActivity) {
        AppRun.until { list.supportFragmentManager.shown<PromptDialog>() != null }
        list.supportFragmentManager.shown<PromptDialog>()!!.requireDialog().findViewById<View>(R.id.prompt_confirm).performClick()
    }

    private fun back(main: MainActivity, request: Intent, list: LabelActivity) {
        AppRun.until { list.isFinishing }
        shadowOf(main).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
    }

    @Test
    fun tabIsSavedOnPauseAndRestoredAtTheNextStart() {
        val id = browse(startMain(), PRIVACY)
        val row = labels.queryLabelInfoAll().single()
        assertEquals(listOf<Any?>(id.toLong(), id, "隐私政策", PRIVACY), listOf(row.id, row.webViewID, row.siteTitle, row.siteUrl))
        val cache = RuntimeEnvironment.getApplication().externalCacheDir
        assertEquals(File(cache, "tab/logo/$id.jpg"), path(row.logo))
        assertEquals(File(cache, "tab/pic/$id.jpg"), path(row.cover))
        assertTrue(path(row.logo).isFile && path(row.cover).isFile)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppRun.until { main.findViewById<TextView>(R.id.countTv).text == "1" }
        main.onOpenPage(1, SHARE)
        AppRun.until { browserUrl(main) == SHARE }
        assertNotNull(browser(main).tabPager.getTab(id))
    }

    @Test
    fun listOpenDeleteAndClearAll() {
        val controller = startMain()
        val main = controller.get()
        browse(controller, PRIVACY)
        Thread.sleep(1000) // a new tab's id is the clock's second
        val second = browse(controller, SHARE)
        val covers = labels.queryLabelInfoAll().map { path(it.cover) }
        assertTrue(covers.all { it.isFile })

        var (request, list) = openList(main)
        val grid = list.findViewById<RecyclerView>(R.id.labelRv)
        assertEquals(listOf("隐私政策", "SouSou 浏览器"), (0 until grid.childCount).flatMap { texts(grid.getChildAt(it)) })
        AppRun.until { AppRun.pass(100); grid.getChildAt(0).findViewById<ImageView>(R.id.placeholding).drawable != null }
        grid.getChildAt(0).findViewById<View>(R.id.deleteBtn).performClick()
        confirm(list)
        AppRun.until { AppRun.pass(16); labels.queryLabelInfoAll().map { it.id } == listOf(second.toLong()) && grid.childCount == 1 }
        assertEquals("操作完成", lastToast())
        assertFalse(covers[0].exists())
        grid.getChildAt(0).performClick()
        back(main, request, list)
        AppRun.until { browser(main).webView?.id == second && browserUrl(main) == SHARE }

        openList(main).let { request = it.first; list = it.second }
        list.findViewById<View>(R.id.clear_option).performClick()
        confirm(list)
        AppRun.until { labels.queryLabelInfoAll().isEmpty() }
        assertFalse(covers[1].exists())
        AppRun.until { AppRun.pass(16); list.findViewById<View>(R.id.emptyBody).let { it.isShown && it.height > 0 } }
        controller.pause().resume()
        assertTrue(labels.queryLabelInfoAll().isEmpty())
    }

    @Test
    fun addTabAndIncognitoFromTheList() {
        val main = startMain().get()
        var (request, list) = openList(main)
        list.findViewById<View>(R.id.titleTab).performClick()
        back(main, request, list)
        AppRun.until { browserUrl(main) == UserPreferences.defaultEngine.homeUrl }
        assertEquals("已添加标签", lastToast())

        openList(main).let { request = it.first; list = it.second }
        list.findViewById<View>(R.id.wuhen_option).performClick()
        assertEquals(IncognitoActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        AppRun.pass(600)
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).resultCode)
    }
}
