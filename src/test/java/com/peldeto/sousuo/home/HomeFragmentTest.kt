/*
 * Robolectric tests of the home page: the engine grid and its one-line copy, the default-engine
 * popup, the search panel and the collected-site entries. Every test starts from freshApp,
 * directly or through startMain, because preferences and the database outlive a test. Tests that
 * seed data do it after freshApp and start with fresh = false so the seed survives. Grids, icons
 * and browser loads finish asynchronously, so checks wait through AppRun.until.
 */
package com.peldeto.sousuo.home

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.home.DefaultHomeAdapter
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.CollectionUrl
import qncx.external.common.utils.preferences.UserPreferences

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun engines() {
        val main = startMain()
        val grid = main.findViewById<RecyclerView>(R.id.engineRv)
        // The engines come in the server's order, with 添加 always last; the one-line list shows the
        // same entries.
        assertEquals(listOf("百度", "必应", "搜狗", "360搜索", "添加"), names(grid))
        assertEquals(names(grid), names(main.findViewById(R.id.engineRvLine)))
        // With no stored choice, a first start stores engine id "1" as the default.
        assertEquals("1", UserPreferences.defaultEngine.searchEnginesId)
        // The engine icon loads asynchronously; clicking before it is a bitmap would test a
        // half-built bar.
        AppRun.until { main.findViewById<ImageView>(R.id.engine).drawable is BitmapDrawable }

        main.findViewById<View>(R.id.engine).performClick()
        // The popup is found through the application's shadow, which records the latest
        // PopupWindow shown.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.engineRv)
        assertEquals(0, (rows.adapter as DefaultHomeAdapter).selectPosition)
        rows.click("搜狗")
        assertEquals("3", UserPreferences.defaultEngine.searchEnginesId)
        // Choosing 搜狗 stores id "3" and moves the mark to position 2, so the popup rows keep the
        // grid's order.
        assertEquals(2, (rows.adapter as DefaultHomeAdapter).selectPosition)
        assertFalse(popup.isShowing)
    }

    @Test
    fun storedDefaultEngineStays() {
        freshApp()
        // Stored after freshApp and before start, so the app must keep a default that already
        // exists rather than write its first engine.
        UserPreferences.defaultEngine = EngineInfo(searchEnginesId = "3", name = "搜狗")
        val main = startMain(fresh = false)
        assertEquals("3", UserPreferences.defaultEngine.searchEnginesId)
        main.findViewById<View>(R.id.engine).performClick()
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.engineRv)
        assertEquals(2, (rows.adapter as DefaultHomeAdapter).selectPosition)
    }

    @Test
    fun search() {
        val main = startMain()
        val page = home(main).requireView()
        page.findViewById<View>(R.id.starSearch).performClick()
        // The panel opens through a MotionLayout transition, which only advances while frames
        // draws.
        frames(main)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.searchInput).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.logo).visibility)

        val input = typeWithShortcuts(page)
        val button = page.findViewById<TextView>(R.id.searchBtn)
        assertEquals("https://sousuo.cn", input.text.toString())
        assertTrue(button.isEnabled)
        // The button's enabled state and text colour follow whether the input holds text.
        assertEquals(ContextCompat.getColor(main, R.color.color_FF4342), button.currentTextColor)
        input.setText("")
        assertFalse(button.isEnabled)
        assertEquals(ContextCompat.getColor(main, R.color.color_999999), button.currentTextColor)
        page.findViewById<View>(R.id.back_option).performClick()
        frames(main)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.logo).visibility)

        page.findViewById<View>(R.id.starSearch).performClick()
        frames(main)
        // Surrounding spaces are dropped: the loaded URL ends in "q=weather".
        input.setText(" weather ")
        button.performClick()
        AppRun.until { browserUrl(main)?.endsWith("q=weather") == true }
        main.findViewById<View>(R.id.home_option).performClick()
        frames(main)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.logo).visibility)
        // The logo is back, so the panel is closed, yet the same input's IME search action still
        // runs a search.
        input.setText("news")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.until { browserUrl(main)?.endsWith("q=news") == true }
    }

    @Test
    fun homeGrid() {
        freshApp()
        val page = "http://127.0.0.1:18080/pages/share.html"
        // The DAO insert runs off the main thread and is joined, so the row exists before
        // MainActivity reads its collections.
        thread { RoomSql.get()!!.collectionUrlDao.insertCollectionUrl(CollectionUrl(null, "分享页", page, null)) }.join()
        val main = startMain(fresh = false)
        val grid = main.findViewById<RecyclerView>(R.id.engineRv)
        // The collected site is added after the engines, so the wait is separate from the one in
        // startMain.
        AppRun.until { names(grid).contains("分享页") }
        assertTrue(texts(grid).contains("分享页"))

        val line = main.findViewById<RecyclerView>(R.id.engineRvLine)
        // In both lists a site opens its own URL and 添加 opens the default engine's home URL.
        grid.click("分享页")
        AppRun.until { browserUrl(main) == page }
        line.click("添加")
        AppRun.until { browserUrl(main) == UserPreferences.defaultEngine.homeUrl }
        line.click("分享页")
        AppRun.until { browserUrl(main) == page }
        grid.click("添加")
        AppRun.until { browserUrl(main) == UserPreferences.defaultEngine.homeUrl }

        // Long-pressing the first row turns on edit mode.
        grid.getChildAt(0).performLongClick()
        grid.settle()
        val closes = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<View>(R.id.close).visibility }
        // Six rows: four engines, the site and 添加. Only the collected site, at index 4, shows a
        // close button.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE), closes)
        grid.getChildAt(4).findViewById<View>(R.id.close).performClick()
        AppRun.until { !names(grid).contains("分享页") }
        // Starts at -1 so a read that fails to run cannot pass as 0.
        var left = -1
        thread { left = RoomSql.get()!!.collectionUrlDao.getCollectionUrlList().size }.join()
        assertEquals(0, left)
    }
}
