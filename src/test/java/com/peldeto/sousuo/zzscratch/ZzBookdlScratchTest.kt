package com.peldeto.sousuo.zzscratch

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.R
import com.peldeto.sousuo.SouSouApplication
import com.peldeto.sousuo.activity.bookmark.BookmarkActivity
import com.peldeto.sousuo.activity.download.DownloadActivity
import com.peldeto.sousuo.activity.download.GlobalMonitor
import com.peldeto.sousuo.activity.download.MessageWrap1
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.room.table.DownloadFile

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZzBookdlScratchTest {
    val events = ArrayList<MessageWrap1>()
    @Subscribe fun on(m: MessageWrap1) { events.add(m) }

    @Test
    fun bookmarks() {
        val app = ApplicationProvider.getApplicationContext<SouSouApplication>()
        RoomSql.init(app)
        val db = RoomSql.get()!!
        val fid = db.bookmarkInfoDao.insertBookmarkInfo(BookmarkInfo(type = "BOOKMARK_FILE", title = "F1"))
        db.bookmarkUrlDao.insertBookmarkUrl(BookmarkUrl(pID = fid, title = "A", url = "http://a/"))
        db.bookmarkInfoDao.insertBookmarkInfo(BookmarkInfo(type = "BOOKMARK_URL", title = "Top", url = "http://top/"))
        db.browsHistoryDao.insertBrowsHistory(BrowsHistory(title = "H1", url = "http://h1/", createTime = System.currentTimeMillis()))
        val act = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        val rv = { a: Activity -> a.findViewById<RecyclerView>(R.id.bookmarkRv) }
        AppRun.until { AppRun.pass(200); (rv(act).adapter?.itemCount ?: 0) >= 2 }
        rv(act).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); rv(act).layout(0,0,1080,1920)
        val first = rv(act).findViewHolderForAdapterPosition(0)!!.itemView
        println("ROW0 " + first.findViewById<TextView>(R.id.title).text + " / " + first.findViewById<TextView>(R.id.titleSub).text)
        AppRun.shot(act, "zz-bookmark")
        act.findViewById<View>(R.id.history).performClick()
        AppRun.until { AppRun.pass(200); act.supportFragmentManager.findFragmentByTag("fragment:1")?.view?.findViewById<RecyclerView>(R.id.bookmarkRv)?.adapter?.itemCount ?: 0 >= 2 }
        AppRun.pass(500)
        AppRun.shot(act, "zz-history")
        println("HISTORY ok")
    }

    @Test
    fun download() {
        val body = ByteArray(300_000) { (it % 251).toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/files/") { ex ->
            ex.responseHeaders.add("Content-Type", "application/octet-stream")
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<SouSouApplication>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_NETWORK_STATE)
        RoomSql.init(app)
        EventBus.getDefault().register(this)
        val act = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        val url = "http://127.0.0.1:${server.address.port}/files/sample.bin"
        GlobalMonitor.addDownloadTask(act, DownloadFile(downloadUrl = url))
        AppRun.until(30) { Thread.sleep(100); AppRun.pass(100); RoomSql.get()!!.downloadFileDao.queryDownloadVo(url)?.localPath != null }
        AppRun.pass(1000)
        val row = RoomSql.get()!!.downloadFileDao.queryDownloadVo(url)!!
        println("ROW $row events=${events.map { it.progress }}")
        act.findViewById<View>(R.id.history).performClick()
        AppRun.until { AppRun.pass(200); act.supportFragmentManager.findFragmentByTag("fragment:1")?.view?.findViewById<RecyclerView>(R.id.download_recycler)?.adapter?.itemCount ?: 0 >= 1 }
        AppRun.pass(500)
        AppRun.shot(act, "zz-done")
        server.stop(0)
    }
}
