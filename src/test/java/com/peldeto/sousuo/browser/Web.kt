package com.peldeto.sousuo.browser

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.home.texts
import com.peldeto.sousuo.activity.browser.BrowserFragment
import java.net.URL
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import qncx.external.common.room.RoomSql
import qncx.external.common.utils.preferences.UserPreferences

val BASE: String = System.getProperty("API_BASE_URL")
val PRIVACY = "${BASE}pages/privacy.html"
val SHARE = "${BASE}pages/share.html"

/** Servers up, empty tables and preferences (the app's singletons outlive one test), the tab files' storage mounted. */
fun fresh() {
    AppRun.servers()
    RoomSql.init(RuntimeEnvironment.getApplication())
    thread { RoomSql.get()!!.clearAllTables() }.join()
    UserPreferences.preferences.clear()
    ShadowEnvironment.setExternalStorageState("mounted")
}

/** Starts MainActivity on a fresh app and waits until the home page has stored the server's default engine. */
fun startMain(): ActivityController<MainActivity> {
    fresh()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    AppRun.until { UserPreferences.defaultEngine.searchEnginesId != null }
    return controller
}

fun browser(activity: FragmentActivity) =
    activity.supportFragmentManager.fragments.filterIsInstance<BrowserFragment>().first()

/** The texts of the latest toast (the app's centred toast, utilcode's, or a plain one). */
fun lastToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
    toast.view?.let { texts(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast()
}

/**
 * Lets [ms] pass frame by frame as a display would: Robolectric draws no frames, and the MotionLayout panels advance
 * only when drawn (on the real clock), so each frame draws [view] and waits 16 ms.
 */
fun frames(view: View, ms: Int = 500) {
    val canvas = Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
    repeat(ms / 16) { view.draw(canvas); Thread.sleep(16); AppRun.pass(16) }
}

/**
 * Robolectric's WebView loads nothing, so the test plays the page engine: it fetches [url] (by default the one the app
 * last asked this WebView to load) from the local server and reports it to the app's own clients as a WebView does:
 * page started, progress, the page's <title>, a favicon (the server's icon), and, at 100, page finished.
 */
fun WebView.serve(url: String = shadowOf(this).lastLoadedUrl, upTo: Int = 100) {
    val html = URL(url).readText()
    val title = Regex("<title>(.*?)</title>").find(html)!!.groupValues[1]
    val client = shadowOf(this).webViewClient
    val chrome = shadowOf(this).webChromeClient
    shadowOf(this).pushEntryToHistory(url)
    client.onPageStarted(this, url, null)
    chrome.onProgressChanged(this, 10)
    chrome.onReceivedTitle(this, title)
    chrome.onReceivedIcon(this, URL("${BASE}icons/1.png").openStream().use { BitmapFactory.decodeStream(it) })
    chrome.onProgressChanged(this, upTo)
    if (upTo == 100) client.onPageFinished(this, url)
}
