/*
 * Helpers for the bookmark and history tests. openBookmarks prepares the database and builds the
 * screen, and page() waits for a tab's fragment. list(), rows() and row() read the RecyclerView as
 * the user sees it, confirm() answers prompts and db() queries the tables. All waiting goes
 * through AppRun.until, so every helper also runs pending main-looper work.
 */
package com.peldeto.sousuo.bookmark

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.BookmarkActivity
import com.peldeto.sousuo.activity.home.MenuDialog
import com.peldeto.sousuo.home.click
import com.peldeto.sousuo.home.freshApp
import com.peldeto.sousuo.home.settle
import com.peldeto.sousuo.home.shown
import com.peldeto.sousuo.home.startMain
import com.peldeto.sousuo.home.texts
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import qncx.external.common.room.RoomSql
import qncx.external.common.utils.getIntent
import qncx.external.common.widget.dialog.PromptDialog

/** BookmarkActivity as MainActivity starts it (the intent its menu's "书签历史" launches for a result), and that caller. */
class Opened(val main: MainActivity?, val request: Intent, val screen: BookmarkActivity)

/**
 * A first start's database with [seed] written into it, then the bookmark screen. [fromMain]: through the browser's own
 * start and menu (needed where the result goes back to it); else built straight from MainActivity's intent.
 */
fun openBookmarks(fromMain: Boolean = false, seed: RoomSql.() -> Unit = {}): Opened {
    val main = if (fromMain) startMain() else null.also { freshApp() }
    // Seeding runs on a worker thread that is joined before the screen is built, so the first load
    // already sees the rows.
    thread { RoomSql.get()!!.seed() }.join()
    val request = if (main == null) BookmarkActivity::class.getIntent() else {
        main.findViewById<View>(R.id.menu_option).performClick()
        AppRun.until { main.supportFragmentManager.shown<MenuDialog>() != null }
        main.supportFragmentManager.shown<MenuDialog>()!!.requireDialog().findViewById<RecyclerView>(R.id.menuRv).click("书签历史")
        // The menu starts the bookmark screen for a result; the recorded intent is reused so the
        // screen receives exactly what MainActivity sent.
        shadowOf(main).nextStartedActivityForResult.intent
    }
    val screen = Robolectric.buildActivity(BookmarkActivity::class.java, request).setup().get()
    return Opened(main, request, screen)
}

/** The page at [index] (0 bookmarks, 1 history), once its first load has bound its buttons. */
fun Opened.page(index: Int): Fragment {
    var page: Fragment? = null
    AppRun.until {
        page = screen.supportFragmentManager.findFragmentByTag("fragment:$index")
        // The lookup goes through the bar first because rows contain views with the same id; a
        // listener on the bar's button shows that the first load has finished.
        page?.view?.findViewById<View>(R.id.constraintLayout)?.findViewById<View>(R.id.editBtn)?.hasOnClickListeners() == true
    }
    return page!!
}

/** A button of the page's bottom bar (rows hold views with the same ids). */
fun <V : View> Fragment.bar(id: Int): V = requireView().findViewById<View>(R.id.constraintLayout).findViewById(id)

fun Fragment.list(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.bookmarkRv).apply { settle() }

/** Each row's texts, joined by "|". */
fun RecyclerView.rows(): List<String> {
    settle()
    // Only attached children are read, so rows scrolled off screen are left out.
    return (0 until childCount).map { texts(getChildAt(it)).joinToString("|") }
}

/**
 * A row matches when one of its texts equals the argument exactly; if nothing matches, first()
 * throws.
 */
fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { texts(it).contains(text) }

fun Fragment.confirm() {
    AppRun.until { childFragmentManager.shown<PromptDialog>() != null }
    childFragmentManager.shown<PromptDialog>()!!.requireDialog().findViewById<View>(R.id.prompt_confirm).performClick()
}

/** Runs [read] against the database off the main thread, as Room requires. */
fun <T> db(read: RoomSql.() -> T): T {
    var out: T? = null
    // join() makes the worker's write to out visible here before it is returned.
    thread { out = RoomSql.get()!!.read() }.join()
    @Suppress("UNCHECKED_CAST")
    return out as T
}
