/*
 * Robolectric tests of voice search on the home page: the permission dialog and the toggle between
 * the voice and keyboard panels, a spoken query that ends as a search URL in the browser, a silent
 * recording that searches nothing, and an unreachable recognizer. speech() turns text into raw PCM
 * by running the external text2wave program, so these tests need it runnable on the PATH. talk()
 * installs a ShadowAudioRecord source that serves those bytes and holds the record button until
 * all are read. voicePanel() grants the permissions and opens the panel, and because the source
 * provider is static, quiet() clears it after each test.
 */
package com.peldeto.sousuo.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.browser.BrowserFragment
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.dialog.PermissionDialog

/** Speech for the microphone comes from festival's text2wave; the recognizer stand-in hands it to pocketsphinx. */
@RunWith(RobolectricTestRunner::class)
class VoiceTest {
    /**
     * The exact set the voice button must request, compared as a set in the voicePanel test and
     * granted up front by the voicePanel() helper.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO
    )

    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    /** 16 kHz mono 16-bit PCM of [text] spoken, then a second of silence. */
    private fun speech(text: String): ByteArray {
        val wav = File(RuntimeEnvironment.getApplication().cacheDir, "speech.wav")
        // The text arrives on standard input; -F 16000 sets the sample rate and riff asks for a
        // WAV file, written into the app cache.
        val p = ProcessBuilder("text2wave", "-F", "16000", "-otype", "riff", "-o", wav.path).start()
        // use closes standard input, which marks the end of the text so text2wave can finish and
        // waitFor returns.
        p.outputStream.use { it.write(text.toByteArray()) }
        check(p.waitFor() == 0) { "text2wave failed" }
        val bytes = wav.readBytes()
        // Skips the 12-byte RIFF header, then walks the chunks: each has a 4-byte id and a 4-byte
        // little-endian length, so the next starts 8 plus that length further on; a 16-byte "fmt "
        // chunk at 12 moves the search to 36.
        var at = 12
        while (String(bytes, at, 4) != "data") at += 8 + ByteBuffer.wrap(bytes, at + 4, 4).order(ByteOrder.LITTLE_ENDIAN).int
        // Samples start 8 bytes past the "data" id; the 32000 zero bytes are 16000 two-byte
        // samples, one second at 16 kHz.
        return bytes.copyOfRange(at + 8, bytes.size) + ByteArray(32000)
    }

    /** Holds the record button while the microphone hears [pcm] (all of it), then lets go. */
    private fun talk(main: MainActivity, pcm: ByteArray) {
        var at = 0
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                    val n = minOf(size, pcm.size - at)
                    System.arraycopy(pcm, at, data, offset, n)
                    at += n
                    return n
                }
            }
        }
        val button = home(main).requireView().findViewById<View>(R.id.record_button)
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The button stays pressed until the recorder has pulled every byte, so the whole
        // utterance and its silence are heard before release.
        AppRun.until { at == pcm.size }
        // Same down time as the ACTION_DOWN, so this release ends that gesture, 100 ms later in
        // event time.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    private fun voicePanel(main: MainActivity): View {
        shadowOf(main.application).grantPermissions(*permissions)
        home(main).requireView().findViewById<View>(R.id.voiceBtn).performClick()
        return home(main).requireView().findViewById(R.id.voiceBody)
    }

    @Test
    fun voicePanel() {
        val main = startMain()
        val page = home(main).requireView()
        page.findViewById<View>(R.id.voiceBtn).performClick()
        AppRun.until { main.supportFragmentManager.shown<PermissionDialog>() != null }
        val dialog = main.supportFragmentManager.shown<PermissionDialog>()!!.requireDialog()
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("语音", "写入")))
        dialog.findViewById<View>(R.id.nextBtn).performClick()
        AppRun.until { shadowOf(main).lastRequestedPermission != null }
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(permissions.toSet(), asked.requestedPermissions.toSet())
        // Robolectric only records the request, so the test grants the permissions on the shadow
        // and delivers an all-granted result to the activity itself.
        shadowOf(main.application).grantPermissions(*permissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
        AppRun.until { page.findViewById<View>(R.id.voiceBody).visibility == View.VISIBLE }
        assertEquals(View.GONE, page.findViewById<View>(R.id.keyBody).visibility)

        page.findViewById<View>(R.id.handoff).performClick()
        assertEquals(View.GONE, page.findViewById<View>(R.id.voiceBody).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.keyBody).visibility)
        page.findViewById<View>(R.id.handoff).performClick()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.voiceBody).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.keyBody).visibility)
    }

    @Test
    fun speechSearchesThenSilenceFindsNothing() {
        val main = startMain()
        voicePanel(main)
        talk(main, speech("weather forecast"))
        val home = home(main)
        AppRun.until { home.childFragmentManager.shown<LoadingDialog>() != null }
        assertEquals("识别中...", home.childFragmentManager.shown<LoadingDialog>()!!.requireDialog()
            .findViewById<TextView>(R.id.loading_dialog_msg).text)
        AppRun.until(60) { browserUrl(main) != null }
        // Spaces in the query come out as '+', as in form encoding; the URL itself is the failure
        // message.
        assertTrue(browserUrl(main)!!, browserUrl(main)!!.endsWith("q=weather+forecast"))
        AppRun.until { home.childFragmentManager.shown<LoadingDialog>() == null }

        // a later recording that holds no speech searches nothing (not the last text again)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BrowserFragment>().first().webView
        // 48000 zero bytes: 24000 samples, 1.5 seconds of silence at 16 kHz.
        talk(main, ByteArray(48000))
        AppRun.until(60) { lastToast() == "未识别到内容" }
        assertSame(tab, main.supportFragmentManager.fragments.filterIsInstance<BrowserFragment>().first().webView)
    }

    @Test
    fun recognizerDownEndsQuietly() {
        val main = startMain()
        voicePanel(main)
        val host = System.getProperty("ASR_HOST")
        // A loopback port where the test expects nothing to answer; the old value is put back in
        // finally.
        System.setProperty("ASR_HOST", "http://127.0.0.1:9")
        try {
            talk(main, speech("weather forecast"))
            AppRun.until { lastToast() == "未识别到内容" }
        } finally {
            System.setProperty("ASR_HOST", host)
        }
        AppRun.until { home(main).childFragmentManager.shown<LoadingDialog>() == null }
        assertEquals(null, browserUrl(main))
    }
}
