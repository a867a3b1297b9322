/*
 * Drives the bookmark screen end to end against a fresh database. Each test seeds rows through
 * openBookmarks, waits for the page to load, acts on its views, then checks both the rendered rows
 * and the tables read back with db(). Activities started for a result are never launched here, so
 * tests capture the started intent, build that activity themselves and hand its result back with
 * receiveResult.
 */
package com.peldeto.sousuo.bookmark

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.BookmarkActivity
import com.peldeto.sousuo.activity.bookmark.BookmarkFragment
import com.peldeto.sousuo.activity.bookmark.BrowsingHistoryFragment
import com.peldeto.sousuo.activity.bookmark.FolderEditDialog
import com.peldeto.sousuo.activity.bookmark.url.BookmarkUrlActivity
import com.peldeto.sousuo.home.browserUrl
import com.peldeto.sousuo.home.freshApp
import com.peldeto.sousuo.home.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.utils.getIntent

@RunWith(RobolectricTestRunner::class)
class BookmarkTest {

    /** A folder "新闻" with two bookmarks, a folder "工具" with one, and a top-level bookmark, as the browser saves them. */
    private var news = 0L
    private var tools = 0L
    /**
     * Runs on a worker thread inside openBookmarks. The ids returned by the folder inserts are
     * kept in news and tools so later checks can read each folder's bookmarks. A top-level
     * bookmark goes into the same table as folders with type BOOKMARK_URL, while a folder's
     * bookmarks go into the url table under the folder's id.
     */
    private val seed: RoomSql.() -> Unit = {
        news = bookmarkInfoDao.insertBookmarkInfo(BookmarkInfo(type = "BOOKMARK_FILE", title = "新闻"))
        bookmarkUrlDao.insertBookmarkUrl(BookmarkUrl(null, news, null, "人民网", "http://127.0.0.1:18080/people", false))
        bookmarkUrlDao.insertBookmarkUrl(BookmarkUrl(null, news, null, "新华网", "http://127.0.0.1:18080/xinhua", false))
        tools = bookmarkInfoDao.insertBookmarkInfo(BookmarkInfo(type = "BOOKMARK_FILE", title = "工具"))
        bookmarkUrlDao.insertBookmarkUrl(BookmarkUrl(null, tools, null, "翻译", "http://127.0.0.1:18080/fanyi", false))
        bookmarkInfoDao.insertBookmarkInfo(BookmarkInfo(null, "BOOKMARK_URL", null, "天气", "http://127.0.0.1:18080/tianqi", null, false))
    }

    /**
     * Folder titles in the order the DAO returns them; the rename test relies on that being
     * creation order, with renamed folders kept in place.
     */
    private fun folders() = db { bookmarkInfoDao.getBookmarkFolderList("BOOKMARK_FILE").map { it.title } }

    @Test
    fun tabsSwitchBetweenBookmarksAndHistory() {
        val opened = openBookmarks()
        val bookmarks = opened.page(0)
        opened.screen.findViewById<View>(R.id.history).performClick()
        val history = opened.page(1)
        // Switching tabs hides the other page rather than removing it, so both fragments stay in
        // the manager.
        assertTrue(history is BrowsingHistoryFragment && history.isVisible)
        assertTrue(bookmarks is BookmarkFragment && bookmarks.isHidden)
        opened.screen.findViewById<View>(R.id.bookmark).performClick()
        // This is waited for rather than asserted, since the switch back settles only after the
        // looper runs.
        AppRun.until { bookmarks.isVisible && history.isHidden }
    }

    @Test
    fun aScreenRecreatedOnTheHistoryTabShowsOnePage() {
        freshApp()
        val controller = Robolectric.buildActivity(BookmarkActivity::class.java, BookmarkActivity::class.getIntent()).setup()
        controller.get().findViewById<View>(R.id.history).performClick()
        AppRun.pass(100)
        controller.recreate()
        AppRun.pass(100)
        val pages = controller.get().supportFragmentManager.fragments
        // single() fails on a missing or duplicated tag, so this also proves that recreation
        // reattached exactly one bookmarks page and one history page, with history still the
        // visible one.
        assertEquals(listOf(false, true), listOf("fragment:0", "fragment:1").map { tag -> pages.single { it.tag == tag }.isHidden })
    }

    @Test
    fun listShowsFoldersAndBookmarksOrTheEmptyView() {
        // With nothing seeded, the list holds just the empty-view row.
        assertEquals(listOf("无书签记录"), openBookmarks().page(0).list().rows())
        val list = openBookmarks(seed = seed).page(0).list()
        AppRun.until { list.rows().size == 3 }
        // Folders show their bookmark count and the top-level bookmark shows its address, all in
        // insertion order.
        assertEquals(listOf("新闻|2个书签", "工具|1个书签", "天气|http://127.0.0.1:18080/tianqi"), list.rows())
    }

    @Test
    fun searchFiltersByTitle() {
        val page = openBookmarks(seed = seed).page(0)
        page.requireView().findViewById<EditText>(R.id.inputKey).setText("工")
        // Only 工具 contains the typed character, so one row stays; clearing the text brings back
        // all three.
        assertEquals(listOf("工具|1个书签"), page.list().rows())
        page.requireView().findViewById<EditText>(R.id.inputKey).setText("")
        assertEquals(3, page.list().rows().size)
    }

    @Test
    fun editModeDeletesCheckedFoldersWithTheirBookmarks() {
        val page = openBookmarks(seed = seed).page(0)
        val delete = page.bar<TextView>(R.id.deleteBtn)
        page.bar<View>(R.id.editBtn).performClick()
        val list = page.list()
        // Entering edit mode shows the delete button, disabled until a row is checked.
        assertTrue(delete.isShown && !delete.isEnabled)
        assertTrue(list.row("新闻").findViewById<View>(R.id.select).isShown && list.row("新闻").findViewById<View>(R.id.editBtn).isShown)
        // Only folder rows get an edit button; the top-level bookmark has none.
        assertFalse(list.row("天气").findViewById<View>(R.id.editBtn).isShown)
        // In edit mode a tap checks the row instead of opening the folder.
        list.row("新闻").performClick()
        assertTrue(delete.isEnabled)
        delete.performClick()
        page.confirm()
        AppRun.until { list.rows().size == 2 }
        assertEquals(listOf("工具", "天气"), db { bookmarkInfoDao.bookmarkInfoList.map { it.title } })
        // The folder's two bookmarks are gone with it; only the one in 工具 is left.
        assertEquals(listOf("翻译"), db { bookmarkUrlDao.getBookmarkUrl(news) + bookmarkUrlDao.getBookmarkUrl(tools) }.map { it.title })
    }

    @Test
    fun renameAndNewFolderAreStored() {
        val page = openBookmarks(seed = seed).page(0)
        page.bar<View>(R.id.newFile).performClick()
        var dialog: FolderEditDialog? = null
        AppRun.until { dialog = page.childFragmentManager.shown(); dialog != null }
        // The padded name is stored trimmed, as the next wait checks.
        dialog!!.requireDialog().findViewById<EditText>(R.id.inputKey).setText(" 视频 ")
        dialog!!.requireDialog().findViewById<View>(R.id.saveBtn).performClick()
        // A new folder comes last and starts with zero bookmarks.
        AppRun.until { folders() == listOf("新闻", "工具", "视频") && page.list().rows().contains("视频|0个书签") }

        page.bar<View>(R.id.editBtn).performClick()
        page.list().row("工具").findViewById<View>(R.id.editBtn).performClick()
        // takeIf accepts only a dialog that carries editItem, that is, the one opened for
        // renaming.
        AppRun.until { dialog = page.childFragmentManager.shown<FolderEditDialog>()?.takeIf { it.editItem != null }; dialog != null }
        val input = dialog!!.requireDialog().findViewById<EditText>(R.id.inputKey)
        assertEquals("工具", input.text.toString())
        input.setText("常用")
        dialog!!.requireDialog().findViewById<View>(R.id.saveBtn).performClick()
        AppRun.until { folders() == listOf("新闻", "常用", "视频") }
    }

    @Test
    fun folderOpensItsBookmarks() {
        val opened = openBookmarks(seed = seed)
        val list = opened.page(0).list()
        AppRun.until { list.rows().size == 3 }
        list.row("新闻").performClick()
        // The folder screen is started for a result, so its intent is taken from the shadow and
        // the activity is built by hand.
        val request = shadowOf(opened.screen).nextStartedActivityForResult.intent
        val folder = Robolectric.buildActivity(BookmarkUrlActivity::class.java, request).setup().get()
        assertEquals("新闻", folder.findViewById<TextView>(R.id.title).text.toString())
        val urls = folder.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.bookmarkRv)
        AppRun.until { urls.rows() == listOf("人民网|http://127.0.0.1:18080/people", "新华网|http://127.0.0.1:18080/xinhua") }

        urls.row("新华网").performClick()
        AppRun.until { folder.isFinishing }
        // Delivers the folder screen's result by hand; BookmarkActivity then finishes as well and
        // passes the chosen address on in the TABLE_URL extra.
        shadowOf(opened.screen).receiveResult(request, shadowOf(folder).resultCode, shadowOf(folder).resultIntent)
        AppRun.until { opened.screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(opened.screen).resultCode)
        assertEquals("http://127.0.0.1:18080/xinhua", shadowOf(opened.screen).resultIntent.getStringExtra("TABLE_URL"))
    }

    @Test
    fun tappedBookmarkOpensInTheBrowser() {
        // fromMain is needed here because the result must reach a real MainActivity, whose browser
        // then loads the address.
        val opened = openBookmarks(fromMain = true, seed = seed)
        val list = opened.page(0).list()
        AppRun.until { list.rows().size == 3 }
        list.row("天气").performClick()
        AppRun.until { opened.screen.isFinishing }
        shadowOf(opened.main!!).receiveResult(opened.request, shadowOf(opened.screen).resultCode, shadowOf(opened.screen).resultIntent)
        AppRun.until { browserUrl(opened.main) == "http://127.0.0.1:18080/tianqi" }
    }
}
