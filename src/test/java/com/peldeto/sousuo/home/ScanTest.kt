/*
 * Robolectric tests of the QR scan flow that starts at the home page's scan button: the
 * camera-permission prompt, the scan screen, one code, several codes and cancelling. showCamera
 * writes a PNG and names it in the camera.frame.image system property. The @After hook clears that
 * property, so no later test sees an old picture. scan builds ScanActivity from the intent
 * MainActivity started for a result. returnTo hands that activity's result back to MainActivity,
 * as the platform does on finish. Native graphics mode makes drawn bitmaps hold real pixels for
 * the scanner and for the viewfinder check.
 */
package com.peldeto.sousuo.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.home.ScanActivity
import java.io.File
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import qncx.external.common.widget.dialog.PermissionDialog

/** The camera stand-in shows the scanner the picture named by "camera.frame.image": here QR codes the test draws. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
    private val page = "http://127.0.0.1:18080/pages/share.html"

    /** Android creates the manifest's providers at process start (ML Kit's sets up its context); Robolectric only on use. */
    @Before
    fun mlKit() {
        // getInstance fails while ML Kit's context is unset, so the provider is created only then;
        // later tests in the same process reuse the context.
        if (runCatching { MlKitContext.getInstance() }.isFailure) {
            Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.peldeto.sousuo.mlkitinitprovider")
        }
    }

    @After
    fun noPicture() {
        System.clearProperty("camera.frame.image")
    }

    /** A white picture holding one QR code per text, side by side. */
    private fun showCamera(vararg texts: String) {
        // Each code gets a 240 px square, so two codes make a 480x240 picture, with code i
        // starting at x = i*240.
        val size = 240
        val picture = Bitmap.createBitmap(size * texts.size, size, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.WHITE)
        texts.forEachIndexed { i, text ->
            val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            // A set matrix bit is a dark module and becomes a black pixel; everything else stays
            // white.
            for (x in 0 until size) for (y in 0 until size) if (bits[x, y]) picture.setPixel(i * size + x, y, Color.BLACK)
        }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "camera.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Set only after the file is fully written, so the scanner never reads a partial PNG.
        System.setProperty("camera.frame.image", file.path)
    }

    /** Taps the home page's scan button and opens the scan screen it asks for. */
    private fun scan(main: MainActivity): Pair<ShadowActivity.IntentForResult, ScanActivity> {
        home(main).requireView().findViewById<View>(R.id.scanBtn).performClick()
        var request: ShadowActivity.IntentForResult? = null
        // Each poll takes one recorded start for a result; the wait ends on the first one that
        // names a component.
        AppRun.until { request = shadowOf(main).nextStartedActivityForResult; request?.intent?.component != null }
        assertEquals(ScanActivity::class.java.name, request!!.intent.component!!.className)
        // Robolectric does not launch the started activity, so the test builds ScanActivity from
        // the same intent.
        return request!! to Robolectric.buildActivity(ScanActivity::class.java, request.intent).setup().get()
    }

    private fun returnTo(main: MainActivity, request: ShadowActivity.IntentForResult, scan: Activity) {
        AppRun.until { scan.isFinishing }
        // The request's intent tells Robolectric which request code the result answers; the 100 ms
        // afterwards lets MainActivity act on it.
        shadowOf(main).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        AppRun.pass(100)
    }

    @Test
    fun oneCodeOpensInBrowser() {
        val main = startMain()
        showCamera(page)
        home(main).requireView().findViewById<View>(R.id.scanBtn).performClick()
        AppRun.until { main.supportFragmentManager.shown<PermissionDialog>() != null }
        val dialog = main.supportFragmentManager.shown<PermissionDialog>()!!.requireDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("相机"))
        // The prompt's next button makes the app ask the system for the camera permission alone.
        dialog.findViewById<View>(R.id.nextBtn).performClick()
        AppRun.until { shadowOf(main).lastRequestedPermission != null }
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric shows no system dialog, so the test grants the permission and delivers the
        // result itself.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        val (request, scan) = scan(main)
        assertEquals("扫一扫", scan.findViewById<TextView>(R.id.title).text)
        assertEquals(R.anim.mn_scan_activity_bottom_in, shadowOf(scan).pendingTransitionEnterAnimationResourceId)
        returnTo(main, request, scan)
        assertEquals(0, shadowOf(scan).resultCode)
        // With one code the scanner finishes by itself and returns the text as a one-item list.
        assertEquals(arrayListOf(page), shadowOf(scan).resultIntent.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS"))
        // A successful scan vibrates for 200 ms.
        assertEquals(200L, shadowOf(main.getSystemService(Vibrator::class.java)).milliseconds)
        AppRun.until { browserUrl(main) == page }
    }

    @Test
    fun severalCodesShowMarkers() {
        val main = startMain()
        // Granted before the tap, so no permission prompt appears and scan finds the start
        // directly.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        showCamera("left code", "right code")
        val (request, scan) = scan(main)
        val points = scan.findViewById<ViewGroup>(R.id.fl_result_point_root)
        AppRun.until { points.childCount == 2 }
        // Saves a screenshot named "scan-markers" while both markers show.
        AppRun.shot(scan, "scan-markers")
        scan.findViewById<View>(R.id.tv_cancle).performClick()
        // Cancelling removes the markers at once. The picture is still set, so scanning finds both
        // codes again.
        assertEquals(0, points.childCount)
        AppRun.until { points.childCount == 2 }
        // The marker with the smaller left margin belongs to the code drawn at x 0..239, "left
        // code".
        val left = (0..1).map { points.getChildAt(it) }.minBy { (it.layoutParams as ViewGroup.MarginLayoutParams).leftMargin }
        left.findViewById<View>(R.id.rl_root).performClick()
        returnTo(main, request, scan)
        assertEquals(arrayListOf("left code"), shadowOf(scan).resultIntent.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS"))
        // Any picked text, not only a URL, ends in a browser load.
        AppRun.until { browserUrl(main) != null }
    }

    @Test
    fun backReturnsNothing() {
        val main = startMain()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val (request, scan) = scan(main)
        // Lets the scan screen lay out and draw, so the viewfinder has a size to render at.
        AppRun.pass(500)
        AppRun.shot(scan, "scan")
        val finder = scan.findViewById<View>(R.id.viewfinderView)
        val drawn = Bitmap.createBitmap(finder.width, finder.height, Bitmap.Config.ARGB_8888).also { finder.draw(Canvas(it)) }
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        assertTrue("the viewfinder draws in the configured scan colour", pixels.contains(Color.parseColor("#d1b07e")))
        @Suppress("DEPRECATION") scan.onBackPressed()
        returnTo(main, request, scan)
        // Backing out plays the exit animation and returns RESULT_CANCELED with no data, so the
        // browser never loads.
        assertEquals(R.anim.mn_scan_activity_bottom_out, shadowOf(scan).pendingTransitionExitAnimationResourceId)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
        assertNull(shadowOf(scan).resultIntent)
        assertNull(browserUrl(main))
    }
}
