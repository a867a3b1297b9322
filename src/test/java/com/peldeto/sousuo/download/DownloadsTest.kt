/*
 * End-to-end download tests. Tasks are added through GlobalMonitor for files served by a local
 * FileServer and run by okdownload. They are recorded as DownloadFile rows in Room and listed in
 * DownloadActivity, which is opened from the browser's menu. Progress events posted on EventBus as
 * MessageWrap1 are collected in `seen`. Before each test: the shared task list is emptied,
 * okdownload's provider created, disk space registered, the test subscribed and FileProvider's
 * root cache cleared. After each test the subscription is dropped and the server stopped. Most
 * waits advance the clock 900 ms per poll inside `AppRun.until`.
 */
package com.peldeto.sousuo.download

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.liulishuo.okdownload.StatusUtil
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.download.DownDetailsDialog
import com.peldeto.sousuo.activity.download.DownloadActivity
import com.peldeto.sousuo.activity.download.GlobalMonitor
import com.peldeto.sousuo.activity.download.MessageWrap1
import com.peldeto.sousuo.activity.home.MenuDialog
import com.peldeto.sousuo.home.click
import com.peldeto.sousuo.home.freshApp
import com.peldeto.sousuo.home.lastToast
import com.peldeto.sousuo.home.settle
import com.peldeto.sousuo.home.shown
import com.peldeto.sousuo.home.texts
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.dialog.PromptDialog

/** Downloads as the app joins them: a page's link through GlobalMonitor, the menu's DownloadActivity, a local file server. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * 30,000 bytes cycling through 0..250; 30,000 / 1024 = 29.296…, shown as the 29.30 KB on the
     * details sheet.
     */
    private val pdf = ByteArray(30_000) { (it % 251).toByte() }
    /**
     * 400,000 bytes cycling through 0..252; 400,000 / 1024 = 390.625, listed as 390.63 KB.
     */
    private val zip = ByteArray(400_000) { (it % 253).toByte() }

    /**
     * A real archive: the manifest and resource table of the resource apk the build made. Kept under 1 MB, which
     * okdownload fetches in one block (okdownload 1.0.7 now and then hangs when two blocks end together).
     */
    private val apk = ByteArrayOutputStream().also { out ->
        val made = Properties().apply { ClassLoader.getSystemResourceAsStream("com/android/tools/test_config.properties").use { load(it) } }
        // Robolectric's `test_config.properties` names the resource apk built for the tests. Only
        // its manifest and resource table are copied into the new archive.
        ZipFile(made.getProperty("android_resource_apk")).use { built ->
            ZipOutputStream(out).use { zip ->
                listOf("AndroidManifest.xml", "resources.arsc").forEach {
                    zip.putNextEntry(ZipEntry(it))
                    built.getInputStream(built.getEntry(it)).copyTo(zip)
                }
            }
        }
    }.toByteArray()
    /**
     * Serves the three byte arrays under their names; `files.url(name)` gives the address a task
     * downloads.
     */
    private val files = FileServer(mapOf("notes.pdf" to pdf, "big.zip" to zip, "tool.apk" to apk))
    /**
     * Progress may be posted from a download thread while the test reads the list, so it is a
     * copy-on-write list.
     */
    private val seen = CopyOnWriteArrayList<MessageWrap1>()

    /**
     * Keeps every MessageWrap1 posted between `start()` and `stop()`, in order.
     */
    @Subscribe
    fun onProgress(message: MessageWrap1) {
        seen += message
    }

    @Before
    fun start() {
        // GlobalMonitor's task list outlives a test, so it is emptied before any task is added.
        GlobalMonitor.taskList.clear()
        // The platform creates the manifest's providers at process start; Robolectric only when one is asked for.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.com.liulishuo.okdownload")!!.close()
        // Robolectric's disks report no free space unless told.
        ShadowStatFs.registerStats(GlobalMonitor.getParentFile(app), 100_000, 100_000, 100_000)
        // Registered before any task starts, so no progress event is missed.
        EventBus.getDefault().register(this)
        // FileProvider keeps each authority's roots for the process; Robolectric gives every test other folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stop() {
        // Unsubscribes this instance so it gets no events after its test, then stops the file
        // server.
        EventBus.getDefault().unregister(this)
        files.stop()
    }

    /** The browser's start page, the host a page's download starts from. */
    private fun browser(granted: Boolean = true): MainActivity {
        // `freshApp()` runs first. With [granted] false the storage permissions stay ungranted, so
        // a download has to ask for them.
        freshApp()
        if (granted) shadowOf(app).grantPermissions(*GlobalMonitor.permissions.toTypedArray())
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Downloads [names] as a page's links do, to the end. */
    private fun MainActivity.fetch(vararg names: String) {
        // Adds one task per name, then advances the clock 900 ms per poll until no task is pending
        // or running. The final 100 ms leaves time for completion handling.
        names.forEach { GlobalMonitor.addDownloadTask(this, DownloadFile(downloadUrl = files.url(it))) }
        AppRun.until { AppRun.pass(900); GlobalMonitor.taskList.none { StatusUtil.isSameTaskPendingOrRunning(it.task!!) } }
        AppRun.pass(100)
    }

    /** The menu's "下载管理" on the browser's start, and DownloadActivity built from the intent it started. */
    private fun MainActivity.downloads(done: Boolean = false): Fragment {
        // Opens the menu, picks the entry by its text and builds DownloadActivity from the very
        // intent the menu started, so its extras are the app's own.
        findViewById<View>(R.id.menu_option).performClick()
        AppRun.until { supportFragmentManager.shown<MenuDialog>() != null }
        supportFragmentManager.shown<MenuDialog>()!!.requireDialog().findViewById<RecyclerView>(R.id.menuRv).click("下载管理")
        val screen = Robolectric.buildActivity(DownloadActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
        // `done` switches to the history tab, whose page is the fragment tagged `fragment:1`;
        // otherwise the page is `fragment:0`.
        if (done) screen.findViewById<View>(R.id.history).performClick()
        var page: Fragment? = null
        // Waits until the page's list has an adapter with an item click listener set before any
        // row is used.
        AppRun.until {
            page = screen.supportFragmentManager.findFragmentByTag("fragment:${if (done) 1 else 0}")
            (page?.view?.findViewById<RecyclerView>(R.id.download_recycler)?.adapter as BaseQuickAdapter<*, *>?)?.getOnItemClickListener() != null
        }
        return page!!
    }

    /**
     * Settles the list before its children are read.
     */
    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.download_recycler).apply { settle() }

    /** Each row's texts, joined by "|". */
    private fun Fragment.rows(): List<String> = list().let { list -> (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString("|") } }

    /**
     * The first visible row any of whose texts contains [text]; it throws when no row does.
     */
    private fun Fragment.row(text: String): View =
        list().let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } } }

    /**
     * The resource id the ImageView's drawable was created from, compared against mipmap and
     * drawable ids.
     */
    private fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    private inline fun <reified T : DialogFragment> Fragment.dialog(): T {
        // The download screen's dialogs live in the page's child fragment manager, not the
        // activity's.
        AppRun.until { childFragmentManager.shown<T>() != null }
        return childFragmentManager.shown<T>()!!
    }

    /** Confirms the prompt showing [message]. */
    private fun Fragment.confirm(message: String) {
        // The message must be among the prompt's texts before confirm is pressed.
        val prompt = dialog<PromptDialog>().requireDialog()
        assertTrue(texts(prompt.window!!.decorView).contains(message))
        prompt.findViewById<View>(qncx.external.common.R.id.prompt_confirm).performClick()
    }

    private fun <T> db(read: RoomSql.() -> T): T {
        var out: T? = null
        // Room refuses queries on the main thread unless allowed, so the read runs on a new thread
        // and `join()` makes its result visible here. T may be nullable, as when the row is
        // missing.
        thread { out = RoomSql.get()!!.read() }.join()
        @Suppress("UNCHECKED_CAST")
        return out as T
    }

    /**
     * Drains every start queued on the application; each call empties the queue.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** A page's download of [url] without storage: the type-9 dialog's button, and the system's answer [result] to all it asks. */
    private fun MainActivity.answerStorageRequest(url: String, result: Int) {
        // The task is added without storage granted, so a type-9 PermissionDialog shows. Its next
        // button makes the request, which is answered with [result] for every permission asked.
        GlobalMonitor.addDownloadTask(this, DownloadFile(downloadUrl = url))
        AppRun.until { supportFragmentManager.shown<PermissionDialog>() != null }
        val ask = supportFragmentManager.shown<PermissionDialog>()!!
        assertEquals(9, ask.type)
        ask.requireDialog().findViewById<View>(qncx.external.common.R.id.nextBtn).performClick()
        AppRun.until { shadowOf(this).lastRequestedPermission != null }
        val request = shadowOf(this).lastRequestedPermission
        // Only a grant is also recorded in the shadow app, so the app's later checks match the
        // answer.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        AppRun.pass(100)
    }

    @Test
    fun aPageDownloadAsksForStorageRunsAndLandsInTheDoneList() {
        val main = browser(granted = false)
        val url = files.url("notes.pdf")
        main.answerStorageRequest(url, PackageManager.PERMISSION_GRANTED)
        assertNull(db { downloadFileDao.queryDownloadVo(url) })
        // Granting does not start it: the page's link is followed again.
        main.fetch("notes.pdf")
        val row = db { downloadFileDao.queryDownloadVo(url) }
        // The row records the title, the 30,000-byte size and progress 100, and the file on disk
        // equals the served bytes.
        assertEquals(listOf("notes.pdf", 30_000L, 100), listOf(row.title, row.fileSize, row.progress))
        assertArrayEquals(pdf, File(row.localPath!!).readBytes())
        // The last progress event names the url and carries progress as the string "100".
        assertEquals(listOf(url, "100"), listOf(seen.last().downUrl, seen.last().progress))
        assertEquals("下载完成", lastToast())
        // The done list shows one row: the title and the url joined by `|`.
        assertEquals(listOf("notes.pdf|$url"), main.downloads(done = true).rows())
    }

    @Test
    fun aDeniedStorageRequestSaysTheDownloadCannotRun() {
        val main = browser(granted = false)
        // granted at install, as the platform does with a normal permission; the media ones are denied
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        main.answerStorageRequest(files.url("notes.pdf"), PackageManager.PERMISSION_DENIED)
        // The dialog shown last carries the no-storage message.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("无存储权限\n无法下载"))
    }

    @Test
    fun aRunningDownloadPausesAndResumesFromItsBreakpoint() {
        val main = browser()
        val url = files.url("big.zip")
        // `files.hold` is set before the task starts, and `files.release()` is called only after
        // the pause has been checked.
        files.hold = 100_000
        GlobalMonitor.addDownloadTask(main, DownloadFile(downloadUrl = url))
        // the screen opened once the server has given the size (rows loaded earlier show 0 B until a reload)
        AppRun.until { db { downloadFileDao.queryDownloadVo(url) }.fileSize != null }
        val page = main.downloads()
        // title, sizes and percent, as the progress events come in
        AppRun.until { AppRun.pass(900); page.rows().single().matches(Regex("big.zip\\|[0-9.]+ KB/390.63 KB\\|[1-9][0-9]?%")) }
        // While running, the row shows the zip file icon and the `ico_zantin` action; the press
        // below pauses it.
        assertEquals(listOf(R.mipmap.file_zipped, R.drawable.ico_zantin), listOf(R.id.icon, R.id.actionBtn).map { page.row("big.zip").icon(it) })
        page.row("big.zip").findViewById<View>(R.id.actionBtn).performClick()
        AppRun.pass(500)
        assertEquals(R.drawable.ico_kais, page.row("big.zip").icon(R.id.actionBtn))
        // Once paused, the task is idle in okdownload and the button shows `ico_kais`.
        assertEquals(StatusUtil.Status.IDLE, StatusUtil.getStatus(GlobalMonitor.taskList.single().task!!))
        files.release()
        // The requests made so far are counted so the resume's request can be picked out.
        val requests = files.ranges.size
        page.row("big.zip").findViewById<View>(R.id.actionBtn).performClick()
        // The running list empties once the download completes.
        AppRun.until { AppRun.pass(900); page.rows() == listOf("无下载记录") }
        // The resume's range value is parsed for its start; `bytes=250000-` gives 250000. A start
        // between 1 and size − 1 shows the download continued from the breakpoint rather than from
        // 0.
        val resumedAt = files.ranges.drop(requests).last().removePrefix("bytes=").substringBefore("-").toLong()
        assertTrue(resumedAt in 1 until zip.size)
        assertArrayEquals(zip, File(db { downloadFileDao.queryDownloadVo(url) }.localPath!!).readBytes())
    }

    @Test
    fun deletingADownloadRemovesItsTaskPartialFileAndRow() {
        val main = browser()
        val url = files.url("big.zip")
        files.hold = 100_000
        GlobalMonitor.addDownloadTask(main, DownloadFile(downloadUrl = url))
        val page = main.downloads()
        // The partial file sits directly under GlobalMonitor's parent folder, under the file's
        // name.
        val partial = File(GlobalMonitor.getParentFile(app), "big.zip")
        AppRun.until { AppRun.pass(900); partial.exists() }
        page.row("big.zip").findViewById<View>(R.id.deleteBtn).performClick()
        page.confirm("是否删除下载任务？")
        // Delete and confirm remove the Room row. Then the list is empty, the partial file is
        // gone, the task list is empty, and a newly opened screen is empty too.
        AppRun.until { db { downloadFileDao.queryDownloadVo(url) } == null }
        assertEquals(listOf("无下载记录"), page.rows())
        assertFalse(partial.exists())
        assertTrue(GlobalMonitor.taskList.isEmpty())
        assertEquals(listOf("无下载记录"), main.downloads().rows())
    }

    @Test
    fun aDoneFileOpensInAViewerAndAnApkInTheInstaller() {
        val main = browser()
        main.fetch("notes.pdf", "tool.apk")
        val installer = "application/vnd.android.package-archive"
        // Finishing the apk starts the installer once by itself, before any row is clicked.
        assertEquals(1, started().count { it.type == installer })
        val page = main.downloads(done = true)
        // the apk's row is labelled from its archive, not with its file name
        assertTrue(page.rows().contains("搜索|${files.url("tool.apk")}"))
        // With no app for PDFs the click only shows a toast. Once a viewer with a matching filter
        // is registered, the click starts ACTION_VIEW through the app's FileProvider, and the
        // content read back equals the served bytes.
        page.row("notes.pdf").performClick()
        assertEquals("文件打不开", lastToast())
        val viewer = ComponentName("viewer", "viewer.Pdf")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("application/pdf")
        })
        page.row("notes.pdf").performClick()
        val view = started().single()
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf", "${app.packageName}.fileprovider"), listOf(view.action, view.type, view.data!!.authority))
        assertArrayEquals(pdf, app.contentResolver.openInputStream(view.data!!)!!.readBytes())

        page.row("tool.apk").performClick()
        // An apk row first shows a type-10 PermissionDialog; its next button starts the
        // unknown-sources settings screen for a result.
        val ask = page.dialog<PermissionDialog>()
        assertEquals(10, ask.type)
        ask.requireDialog().findViewById<View>(qncx.external.common.R.id.nextBtn).performClick()
        AppRun.pass(100)
        val settings = shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        // The shadow package manager then allows installs and the result comes back OK, after
        // which the installer starts with the apk's full content.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(page.requireActivity()).receiveResult(settings, Activity.RESULT_OK, null)
        AppRun.pass(100)
        val install = started().single { it.type == installer }
        assertEquals(apk.size, app.contentResolver.openInputStream(install.data!!)!!.readBytes().size)
    }

    private fun Fragment.details(): DownDetailsDialog {
        // The details sheet for the pdf row opens from the row's time view.
        row("notes.pdf").findViewById<View>(R.id.time).performClick()
        return dialog()
    }

    private fun DownDetailsDialog.pick(item: String) = requireDialog().findViewById<RecyclerView>(R.id.menuRv).click(item)

    @Test
    fun theDetailsSheetCopiesTheLinkAndSharesTheFile() {
        val main = browser()
        main.fetch("notes.pdf")
        val url = files.url("notes.pdf")
        val page = main.downloads(done = true)
        val sheet = page.details()
        // The sheet's first two texts are the title and the size followed by the finish time, as
        // in `29.30 KB/` plus a date and a time.
        val (title, size) = texts(sheet.requireDialog().window!!.decorView)
        assertEquals("notes.pdf", title)
        assertTrue(size.matches(Regex("29.30 KB/\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        // Copy puts the url on the clipboard. Share then starts a chooser with the expected title,
        // wrapping an ACTION_SEND of the file's content uri.
        sheet.pick("复制下载链接")
        assertEquals(url, ClipboardUtils.getText().toString())
        assertEquals("已复制剪贴板", lastToast())
        page.details().pick("分享文件")
        val chooser = started().single()
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, "搜索分享文件"), listOf(chooser.action, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)))
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf"), listOf(share.action, share.type))
        assertArrayEquals(pdf, app.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.readBytes())
    }

    @Test
    fun theDetailsSheetReDownloadsAndDeletes() {
        val main = browser()
        main.fetch("notes.pdf")
        val url = files.url("notes.pdf")
        // The first row is kept to compare ids and to check at the end that its file was deleted.
        val first = db { downloadFileDao.queryDownloadVo(url) }
        val page = main.downloads(done = true)
        val requests = files.ranges.size
        page.details().pick("重新下载")
        page.confirm("重新下载会覆盖现有文件，是否确认重新下载?")
        // Re-download replaces the row: a row with another id and a local path appears, and the
        // server has seen new requests.
        AppRun.until { AppRun.pass(900); db { downloadFileDao.queryDownloadVo(url) }.let { it != null && it.id != first.id && it.localPath != null } }
        assertTrue(files.ranges.size > requests)
        AppRun.until { page.rows() == listOf("notes.pdf|$url") }
        // Deleting from the sheet and confirming empties the done list, removes the row and
        // deletes the first download's file.
        page.details().requireDialog().findViewById<View>(R.id.deleteFile).performClick()
        page.confirm("是否确认删除文件下载?")
        AppRun.until { page.rows() == listOf("无完成记录") }
        assertNull(db { downloadFileDao.queryDownloadVo(url) })
        assertFalse(File(first.localPath!!).exists())
    }
}
