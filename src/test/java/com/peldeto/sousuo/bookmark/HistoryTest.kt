/*
 * Checks the history tab of the bookmark screen. Visits are seeded at times relative to the test's
 * clock, and the tests compare the rendered rows (day headers and entries) with the table
 * contents. Times are built from now and from local midnight, so day grouping is checked against
 * fixed offsets rather than calendar dates.
 */
package com.peldeto.sousuo.bookmark

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.HistoryClearDialog
import com.peldeto.sousuo.home.browserUrl
import com.peldeto.sousuo.home.shown
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BrowsHistory

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    private val now = System.currentTimeMillis()
    private val hour = 3_600_000L
    /**
     * Start of today in the default time zone; visits before it fall under yesterday or earlier.
     */
    private val midnight = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Visits saved as the browser saves them: (title, time). */
    private fun visits(vararg visits: Pair<String, Long>): RoomSql.() -> Unit = {
        visits.forEach { (title, time) ->
            browsHistoryDao.insertBrowsHistory(BrowsHistory(null, null, title, "http://127.0.0.1:18080/$title", time, false))
        }
    }

    /** The history page, with its first load shown. */
    private fun open(seed: RoomSql.() -> Unit, fromMain: Boolean = false): Pair<Opened, Fragment> {
        val opened = openBookmarks(fromMain, seed)
        opened.screen.findViewById<View>(R.id.history).performClick()
        val page = opened.page(1)
        // The first load is asynchronous, so the page is returned only once some row is bound.
        AppRun.until { page.list().rows().isNotEmpty() }
        return opened to page
    }

    /** Row titles: day headers and visited pages. */
    private fun Fragment.titles() = list().rows().map { it.substringBefore("|") }

    @Test
    fun groupedByDay() {
        // midnight - hour is 23:00 yesterday and midnight - 36 hours is 12:00 two days ago, so
        // each visit lands under a different header: today, yesterday, and that date formatted as
        // yyyy-MM-dd.
        val (_, page) = open(visits("a" to now, "b" to midnight - hour, "c" to midnight - 36 * hour))
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(midnight - 36 * hour))
        assertEquals(listOf("今天", "a", "昨天", "b", day, "c"), page.titles())
        // The third field of a visit row is its time of day as HH:mm.
        assertEquals(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(now)), page.list().rows()[1].split("|")[2])
    }

    @Test
    fun searchFiltersByTitle() {
        val (_, page) = open(visits("新闻" to now, "天气" to now - 1000))
        page.requireView().findViewById<EditText>(R.id.inputKey).setText("天")
        // While filtering, no day header is shown; the last field, the visit time, is dropped
        // before comparing.
        assertEquals(listOf("天气|http://127.0.0.1:18080/天气"), page.list().rows().map { it.substringBeforeLast("|") })
        page.requireView().findViewById<EditText>(R.id.inputKey).setText("")
        assertEquals(listOf("今天", "新闻", "天气"), page.titles())
    }

    @Test
    fun editModeSelectsAllAndDeletesAfterThePrompt() {
        val (_, page) = open(visits("a" to now, "b" to now - 1000, "c" to now - 2000))
        val view = page.requireView().findViewById<View>(R.id.constraintLayout)
        view.findViewById<View>(R.id.editBtn).performClick()
        assertEquals("完成", view.findViewById<TextView>(R.id.editBtn).text.toString())
        // Edit mode swaps the clear button for a select-all counter and shows a check box on each
        // row.
        assertTrue(view.findViewById<View>(R.id.counterSelection).isShown && !view.findViewById<View>(R.id.clearBtn).isShown)
        assertTrue(page.list().row("a").findViewById<View>(R.id.select).isShown)
        // Selecting all enables delete; tapping b then unchecks it, so only a and c are deleted.
        view.findViewById<View>(R.id.counterSelection).performClick()
        assertTrue(view.findViewById<View>(R.id.deleteBtn).isEnabled)
        page.list().row("b").performClick()
        view.findViewById<View>(R.id.deleteBtn).performClick()
        page.confirm()
        AppRun.until { page.titles() == listOf("今天", "b") }
        assertEquals(listOf("b"), db { browsHistoryDao.recentFourDaysHistory.map { it.title } })
    }

    @Test
    fun clearByRange() {
        // Visits 30 minutes, 2 hours, 5 hours and 10 days old, so each range below removes a known
        // subset.
        val (_, page) = open(visits("m30" to now - hour / 2, "h2" to now - 2 * hour, "h5" to now - 5 * hour, "d10" to now - 240 * hour))
        fun clear(range: String) {
            page.bar<View>(R.id.clearBtn).performClick()
            var dialog: HistoryClearDialog? = null
            AppRun.until { dialog = page.childFragmentManager.shown(); dialog != null }
            val menu = dialog!!.requireDialog().findViewById<RecyclerView>(R.id.menuRv)
            assertEquals(listOf("过去一小时", "过去三小时", "过去24小时", "过去3天", "过去一周", "全部清除"), menu.rows().map { it.substringBefore("|") })
            menu.row(range).performClick()
        }
        // Reads the title of every row in the history table, whatever its age, through a raw
        // query; use closes the cursor.
        val left = { db { query("SELECT title FROM brows_history_table", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } } } }
        clear("过去三小时")
        // The three-hour range removes m30 and h2 and leaves the 5-hour and 10-day visits.
        AppRun.until { left() == listOf("h5", "d10") }
        clear("全部清除")
        AppRun.until { left().isEmpty() && page.list().rows() == listOf("无浏览记录") }
    }

    @Test
    fun tappedEntryOpensInTheBrowser() {
        val (opened, page) = open(visits("tianqi" to now), fromMain = true)
        page.list().row("tianqi").performClick()
        AppRun.until { opened.screen.isFinishing }
        shadowOf(opened.main!!).receiveResult(opened.request, shadowOf(opened.screen).resultCode, shadowOf(opened.screen).resultIntent)
        AppRun.until { browserUrl(opened.main) == "http://127.0.0.1:18080/tianqi" }
    }
}
