package com.peldeto.sousuo.browser

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.home.browserUrl
import com.peldeto.sousuo.home.click
import com.peldeto.sousuo.home.typeWithShortcuts
import com.peldeto.sousuo.activity.home.EngineAdapter
import com.peldeto.sousuo.activity.home.ScanActivity
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.activity.incognito.IncognitoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import qncx.external.common.room.RoomSql
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.utils.preferences.UserPreferences

@RunWith(RobolectricTestRunner::class)
class IncognitoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = fresh()

    private fun names(list: RecyclerView) = (list.adapter as EngineAdapter).items.map { it.name }

    private fun incognito(): ActivityController<IncognitoActivity> {
        val controller = Robolectric.buildActivity(IncognitoActivity::class.java).setup()
        AppRun.until { names(controller.get().findViewById(R.id.engineRv)).size == 4 }
        return controller
    }

    private fun IncognitoActivity.start() = supportFragmentManager.fragments.filterIsInstance<IncognitoFragment>().first()
    private fun IncognitoActivity.page() = start().requireView()

    @Test
    fun startPageEnginesAndTheirPopup() {
        val activity = incognito().get()
        assertTrue(UserPreferences.incognitoMode)
        val page = activity.page()
        assertEquals(listOf("百度", "必应", "搜狗", "360搜索"), names(page.findViewById(R.id.engineRv)))
        assertEquals(names(page.findViewById(R.id.engineRv)), names(page.findViewById(R.id.engineRvLine)))

        page.findViewById<View>(R.id.engine).performClick()
        val popup = shadowOf(app).latestPopupWindow
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.engineRv)
        assertEquals(4, rows.adapter!!.itemCount)
        rows.click("必应")
        assertEquals("2", UserPreferences.defaultEngine.searchEnginesId)
        assertFalse(popup.isShowing)

        page.findViewById<RecyclerView>(R.id.engineRvLine).click("搜狗")
        AppRun.until { browserUrl(activity) == "${BASE}search?engine=3&q=" }
        activity.findViewById<View>(R.id.titleTab).performClick()
        AppRun.pass(100)
        assertTrue(activity.start().isVisible)
        page.findViewById<RecyclerView>(R.id.engineRv).click("360搜索")
        AppRun.until { browserUrl(activity) == "${BASE}search?engine=4&q=" }
    }

    @Test
    fun searchPanelShortcutsAndScan() {
        val activity = incognito().get()
        val page = activity.page()
        page.findViewById<View>(R.id.starSearch).performClick()
        frames(page)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.searchInput).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.logo).visibility)
        page.findViewById<View>(R.id.back_option).performClick()
        frames(page)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.logo).visibility)

        val input = typeWithShortcuts(page)
        val button = page.findViewById<TextView>(R.id.searchBtn)
        assertEquals(ContextCompat.getColor(activity, R.color.color_FF4342), button.currentTextColor)
        button.performClick()
        AppRun.until { browserUrl(activity) == "https://sousuo.cn" }
        input.setText("")
        assertFalse(button.isEnabled)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        page.findViewById<View>(R.id.scanBtn).performClick()
        AppRun.pass(100)
        val scan = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", arrayListOf(SHARE)))
        AppRun.until { browserUrl(activity) == SHARE }
    }

    @Test
    fun voiceRecordingGoesToTheRecognizer() {
        // the microphone hears silence, in real time (16 kHz, 16 bit)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 32L)
                return size
            }
        })
        val activity = incognito().get()
        val page = activity.page()
        val voices = File(app.getExternalFilesDir(null), "voice").apply { deleteRecursively() }
        page.findViewById<View>(R.id.voiceBtn).performClick()
        AppRun.until { activity.supportFragmentManager.fragments.any { it is PermissionDialog } }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO)
        page.findViewById<View>(R.id.voiceBtn).performClick()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.voiceBody).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.keyBody).visibility)
        val button = page.findViewById<View>(R.id.record_button)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        Thread.sleep(800)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 800, MotionEvent.ACTION_UP, 0f, 0f, 0))
        AppRun.until(60) { AppRun.pass(500); lastToast() == "未识别到内容" }
        assertEquals(1, voices.list { _, name -> name.endsWith(".wav") }!!.size)
        assertTrue(File(voices, "search.txt").readText().contains("\"status\":4")) // the recognizer's finished order
        assertEquals(null, browserUrl(activity))
        page.findViewById<View>(R.id.handoff).performClick()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.keyBody).visibility)
    }

    @Test
    fun browsingLeavesNoHistoryNorTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val controller = incognito()
        val activity = controller.get()
        activity.onOpenPage(1, PRIVACY)
        AppRun.until { browserUrl(activity) == PRIVACY }
        val web = browser(activity).webView!!
        assertEquals(ContextCompat.getColor(activity, R.color.color_222222), shadowOf(web).backgroundColor)
        web.serve()
        AppRun.until { AppRun.pass(1000); activity.mBinding.title.text == "隐私政策" }
        web.serve(SHARE)
        AppRun.pass(6000)
        controller.pause().resume()
        assertTrue(RoomSql.get()!!.browsHistoryDao.getRecentFourDaysHistory().isEmpty())
        assertTrue(RoomSql.get()!!.labelInfoDao.queryLabelInfoAll().isEmpty())

        activity.mBinding.backOption.performClick()
        AppRun.pass(100)
        assertEquals(PRIVACY, web.url)
        activity.mBinding.backOption.performClick()
        AppRun.pass(100)
        assertTrue(activity.start().isVisible)
        activity.mBinding.backOption.performClick()
        AppRun.until { activity.isFinishing }
        incognito().get().apply {
            findViewById<View>(R.id.backBtn).performClick()
            assertEquals("再按一次退出", lastToast())
            assertFalse(isFinishing)
            findViewById<View>(R.id.backBtn).performClick()
            AppRun.until { isFinishing }
        }
        controller.pause().stop().destroy()
        main.pause().stop().restart().start().resume()
        assertFalse(UserPreferences.incognitoMode)
    }
}
