/*
 * Shared helpers for the home-screen tests. They reset app state, start MainActivity and wait on
 * it through AppRun, and find the home and browser fragments. They also read toasts and shown
 * dialogs, and drive RecyclerViews and MotionLayout animations under Robolectric. freshApp must
 * run before the activity is built, and startMain does this unless fresh is false. click and texts
 * only see rows that settle has laid out and bound.
 */
package com.peldeto.sousuo.home

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.browser.BrowserFragment
import com.peldeto.sousuo.activity.home.EngineAdapter
import com.peldeto.sousuo.activity.home.HomeFragment
import com.blankj.utilcode.util.SPUtils
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import qncx.external.common.room.RoomSql
import qncx.external.common.utils.preferences.UserPreferences
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The stand-in servers up, and a first start's state: the database the splash screen opens (RoomSql.init), emptied,
 * and no preferences (the app's singletons outlive one test).
 */
fun freshApp() {
    AppRun.servers()
    RoomSql.init(RuntimeEnvironment.getApplication())
    // Room refuses clearAllTables on the main thread, so it runs on a worker that is joined before
    // the test goes on.
    thread { RoomSql.get()!!.clearAllTables() }.join()
    SPUtils.getInstance().clear()
    UserPreferences.preferences.clear()
}

/** Starts MainActivity and waits until the home grid holds the server's engines, the collected sites and "添加". */
fun startMain(fresh: Boolean = true): MainActivity {
    if (fresh) freshApp()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The grid fills asynchronously; 添加 is the entry the test waits for, and a grid not yet
    // inflated just keeps the wait going.
    AppRun.until { main.findViewById<RecyclerView>(R.id.engineRv)?.let { names(it).contains("添加") } == true }
    return main
}

/**
 * Throws if no HomeFragment is attached.
 */
fun home(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

/**
 * Reads names from the adapter's items, so it also counts rows that are not laid out.
 */
fun names(list: RecyclerView) = (list.adapter as EngineAdapter).items.map { it.name }

/** The URL the browser page's current WebView loaded last, null while there is none. */
fun browserUrl(activity: FragmentActivity): String? =
    activity.supportFragmentManager.fragments.filterIsInstance<BrowserFragment>().firstOrNull()?.webView
        ?.let { shadowOf(it).lastLoadedUrl }

/** The text of the latest toast (the app's centred toast or a plain one). */
fun lastToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
    toast.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
}

/**
 * Returns null both before the dialog is shown and after it is dismissed, so callers can wait on
 * either change.
 */
inline fun <reified T : DialogFragment> FragmentManager.shown(): T? =
    fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

/** Lays the list out and clicks the row showing [text]. */
fun RecyclerView.click(text: String) {
    settle()
    // Matches a row when any TextView inside it has exactly this text; throws if no bound row
    // does.
    val row = (0 until childCount).map { getChildAt(it) }.first { row -> texts(row).contains(text) }
    row.performClick()
}

/** In a start page's search panel, types "sousuo" and puts the "https://" and ".cn" shortcuts around it. */
fun typeWithShortcuts(page: View): EditText {
    val input = page.findViewById<EditText>(R.id.inputKey)
    input.setText("sousuo")
    input.setSelection(0)
    page.findViewById<RecyclerView>(R.id.shortcutRv).click("https://")
    input.setSelection(input.length())
    page.findViewById<RecyclerView>(R.id.shortcutRv).click(".cn")
    return input
}

/**
 * Collects texts depth-first in child order; views that are neither TextView nor ViewGroup add
 * nothing.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Binds the list's rows as they stand now. */
fun RecyclerView.settle() {
    // A fixed 1080 px width and up to 4000 px of height give the list room to bind every row the
    // tests use, without a real window.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, measuredWidth, measuredHeight)
}

/** Lets the app's clock run [ms] frame by frame, drawing the screen each frame (MotionLayout animates as it draws). */
fun frames(activity: Activity, ms: Int = 500) {
    // The 1x1 bitmap only gives draw a target; the pixels are thrown away.
    val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    // At 500 ms this runs 31 frames (496 ms), dropping the remainder.
    repeat(ms / 16) {
        AppRun.pass(16)
        Thread.sleep(16) // MotionLayout times its transitions on the real clock
        activity.window.decorView.draw(canvas)
    }
}
