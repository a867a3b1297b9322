/*
 * Robolectric tests that open each common dialog from the screen that uses it and act on its
 * buttons and links. Each test then checks what follows: the stored preference, the started
 * activity, the permission request or the process exit. Most tests also write a screenshot through
 * `AppRun.shot`. Dialogs are found with `shown()`, their views with `find()`, and link taps go
 * through `clickLink()`. Started activities are read from Robolectric's shadow queues, and each
 * read consumes what it returns. That is why `protocolOpened()` and the drains in the permission
 * test see only starts made since the last read.
 */
package com.peldeto.sousuo.common

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.setting.AboutActivity
import com.peldeto.sousuo.activity.setting.HomeImageActivity
import com.peldeto.sousuo.activity.setting.SettingActivity
import com.peldeto.sousuo.activity.splash.ProtocolActivity
import com.peldeto.sousuo.activity.splash.SplashActivity
import java.security.Permission
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.dialog.PermissionAdapter
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.dialog.PrivacyDialog
import qncx.external.common.widget.dialog.PromptDialog
import qncx.external.common.widget.dialog.RefuseDialog
import qncx.external.common.widget.dialog.ShareDialog
import qncx.external.common.widget.view.TipsDialog

/** The common dialogs on the screens that open them; each writes a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialogsTest {
    /**
     * The application context, used for resources, string lookups and the application's start
     * queue.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The first two entries of `user_agreement` are both the exact link texts and the values
     * ProtocolActivity is expected to receive, so one string serves `clickLink()` and the extra
     * check.
     */
    private val agreement = app.resources.getStringArray(R.array.user_agreement)[0]
    private val policy = app.resources.getStringArray(R.array.user_agreement)[1]

    /**
     * `AppRun.servers()` runs before every test here, ahead of any activity being built.
     */
    @Before
    fun servers() = AppRun.servers()

    /**
     * Puts the stored theme back to light after each test, whatever the test set, so the
     * dark-theme tests do not carry over.
     */
    @After
    fun lightAgain() = UserPreferences.setUseTheme(AppTheme.LIGHT)

    /**
     * Takes the next queued start of [from], asserts that it targets ProtocolActivity and returns
     * its `START_ACTIVITY_PARAMS` extra. A start must already be queued, and reading it removes it
     * from the queue.
     */
    private fun protocolOpened(from: Activity): String? =
        shadowOf(from).nextStartedActivity.also { assertEquals(ProtocolActivity::class.java.name, it.component!!.className) }
            .getStringExtra("START_ACTIVITY_PARAMS")

    @Test
    fun promptInTheDarkThemeOffersLightAndItsConfirmStoresItAndRestarts() {
        // The theme is set before the activity is built, so SettingActivity comes up dark and its
        // prompt offers the other theme.
        UserPreferences.setUseTheme(AppTheme.DARK)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.mBinding.themeBtn.performClick()
        val prompt = setting.shown<PromptDialog>()
        AppRun.shot(prompt, "common-prompt")
        assertTrue(prompt.find<TextView>(R.id.prompt_msg).text.contains("浅色"))
        // Under the dark theme the prompt's title is drawn in white.
        assertEquals(ContextCompat.getColor(app, R.color.white), prompt.find<TextView>(R.id.prompt_title).currentTextColor)
        // Cancel must leave the stored theme untouched; a second press of the theme button then
        // opens a prompt for the confirm path.
        prompt.find<View>(R.id.prompt_cancel).performClick()
        assertEquals(AppTheme.DARK, UserPreferences.useTheme())
        setting.mBinding.themeBtn.performClick()
        setting.shown<PromptDialog>().find<View>(R.id.prompt_confirm).performClick()
        assertEquals(AppTheme.LIGHT, UserPreferences.useTheme())
        // Confirming stores the light theme and starts SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun loadingShowsItsMessageAndSpinsWithoutClosingOnOutsideTouch() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The loading dialog is shown by handing `onShow` a new transaction from the activity's
        // fragment manager; `shown()` then waits for it to appear.
        setting.mLoading.onShow(setting.supportFragmentManager.beginTransaction())
        val loading = setting.shown<LoadingDialog>()
        AppRun.shot(loading, "common-loading")
        assertEquals("加载中...", loading.find<TextView>(R.id.loading_dialog_msg).text.toString())
        // The icon's rotation is attached as the view's animation: 800 ms per turn, repeated
        // without end.
        val spin = loading.find<View>(R.id.loading_ic).animation as RotateAnimation
        assertEquals(800L, spin.duration)
        assertEquals(Animation.INFINITE, spin.repeatCount)
        // A touch outside the dialog must not cancel it.
        assertFalse(shadowOf(loading.requireDialog()).isCancelableOnTouchOutside)
    }

    @Test
    fun privacyLinksOpenTheProtocolPagesAndBackOffersTheSecondChance() {
        // SplashActivity shows the privacy dialog by itself once it is set up.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val privacy = splash.shown<PrivacyDialog>()
        AppRun.shot(privacy, "common-privacy")
        val intro = privacy.find<TextView>(R.id.textView14)
        // The intro names the app. Each of the two text views holds one link span, and each span
        // opens ProtocolActivity with its link text as the parameter.
        assertTrue(intro.text.contains(AppUtils.getAppName()))
        intro.clickLink(agreement)
        assertEquals(agreement, protocolOpened(splash))
        privacy.find<TextView>(R.id.textView16).clickLink(policy)
        assertEquals(policy, protocolOpened(splash))
        // Back on the privacy dialog does not leave the app; it brings up the refuse dialog, the
        // second chance.
        privacy.requireDialog().onBackPressed()
        AppRun.shot(splash.shown<RefuseDialog>(), "common-refuse")
    }

    /**
     * Carries `System.exit`'s status out of the security manager. Being a `SecurityException`, it
     * aborts the exit instead of ending the test JVM.
     */
    private class Exit(val status: Int) : SecurityException()

    @Test
    fun refusingAgainFinishesEveryScreenAndExits() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        /**
         * Declining the privacy dialog once leads to the refuse dialog.
         */
        splash.shown<PrivacyDialog>().find<View>(R.id.agreeNoBtn).performClick()
        val refuse = splash.shown<RefuseDialog>()
        assertTrue(refuse.find<TextView>(R.id.textView14).text.contains(AppUtils.getAppName()))
        /**
         * The current manager is saved so that `finally` can restore it whatever the click does.
         */
        val before = System.getSecurityManager()
        /**
         * Every permission check passes, so only exit is intercepted. `checkExit` throws `Exit`,
         * which unwinds out of `performClick` carrying the status.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        /**
         * `exit` is null when the click returns normally; otherwise it is the status passed to
         * `System.exit`.
         */
        val exit = try {
            refuse.find<View>(R.id.agreeNoBtn).performClick()
            null
        } catch (e: Exit) {
            e.status
        } finally {
            System.setSecurityManager(before)
        }
        /**
         * Refusing a second time exits with status 0 and leaves the splash screen finishing.
         */
        assertEquals(0, exit)
        AppRun.until { splash.isFinishing }
    }

    /**
     * The select button opens the permission dialog that comes before the image picker.
     */
    private fun imagePermissionDialog(activity: HomeImageActivity): PermissionDialog {
        activity.findViewById<View>(R.id.select).performClick()
        return activity.shown()
    }

    /** Answers the permission request the activity made, granting [granted] and denying the rest. */
    private fun answer(activity: Activity, vararg granted: String): List<String> {
        // Waits for the request, then grants [granted] in the shadow app so later checks agree. It
        // then reports one result per requested permission. For a request of `READ_MEDIA_IMAGES`
        // and `CAMERA` with only `CAMERA` granted, the results are DENIED, GRANTED.
        AppRun.until { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*granted)
        val results = request.requestedPermissions.map { if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        return request.requestedPermissions.toList()
    }

    @Test
    fun permissionDialogListsLinksAndRequestsItsPermissionsAndCancelOnlyCloses() {
        val activity = Robolectric.buildActivity(HomeImageActivity::class.java).setup().get()
        val first = imagePermissionDialog(activity)
        // Cancel closes the dialog without asking the system for any permission.
        first.find<View>(R.id.cancelBtn).performClick()
        AppRun.until { first.dialog == null }
        assertNull(shadowOf(activity).lastRequestedPermission)

        val dialog = imagePermissionDialog(activity)
        AppRun.shot(dialog, "common-permission")
        // The dialog lists the album row and then the camera row, in that order.
        val rows = (dialog.find<RecyclerView>(R.id.typeList).adapter as PermissionAdapter).items.map { it.title }
        assertEquals(listOf(app.getString(R.string.common_album), app.getString(R.string.common_cameras)), rows)
        // Both links in the dialog's link text open the protocol screen, one with the agreement
        // value and one with the policy value.
        dialog.find<TextView>(R.id.link_text).clickLink(app.getString(R.string.common_user_areement))
        assertEquals(agreement, protocolOpened(activity))
        dialog.find<TextView>(R.id.link_text).clickLink(app.getString(R.string.common_privacy_policy))
        assertEquals(policy, protocolOpened(activity))
        // Next makes the real request; both permissions are granted, after which the picker
        // activity starts.
        dialog.find<View>(R.id.nextBtn).performClick()
        AppRun.pass(1000) // the picker ignores a start within 600 ms of the clock's (simulated) zero
        val asked = answer(activity, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        assertEquals(setOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA), asked.toSet())
        val picker = PictureSelectorSupporterActivity::class.java.name
        // Each poll drains the whole start queue, since starts other than the picker may be queued
        // ahead of it.
        AppRun.until { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == picker } }
    }

    @Test
    fun aPartlyRefusedRequestShowsATipThatClosesItself() {
        val activity = Robolectric.buildActivity(HomeImageActivity::class.java).setup().get()
        // Granting only the camera leaves the request partly refused. That shows a TipsDialog,
        // which is a plain dialog and not a fragment, so it is read through ShadowDialog.
        imagePermissionDialog(activity).find<View>(R.id.nextBtn).performClick()
        answer(activity, Manifest.permission.CAMERA)
        AppRun.until { ShadowDialog.getLatestDialog() is TipsDialog }
        val tips = ShadowDialog.getLatestDialog()
        // The tip is still up after 100 ms of simulated time and is gone after 2000 ms more.
        AppRun.pass(100)
        AppRun.shot(tips, "common-tips")
        assertEquals("若拒绝相关权限\n将无法启动功能", tips.findViewById<TextView>(R.id.tv_tips_message).text.toString())
        assertNotNull(tips.findViewById<ImageView>(R.id.iv_tips_icon).drawable)
        AppRun.pass(2000)
        assertFalse(tips.isShowing)
    }

    /**
     * Registers a `com.tencent.mobileqq` package with an activity that handles VIEW of `mqqapi:`
     * links, so the two `mqqapi` share buttons have a target to start.
     */
    private fun installQq() {
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq"; versionName = "9.0.0" })
        val qq = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        packages.addActivityIfNotPresent(qq)
        packages.addIntentFilterForActivity(qq, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("mqqapi"); addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** A query parameter of QQ's share link, which carries each value Base64-encoded. */
    private fun Uri.decoded(name: String) =
        String(Base64.getDecoder().decode(Regex("[?&]$name=([^&]*)").find(toString())!!.groupValues[1]))

    @Test
    fun shareSheetCopiesTheLinkAndHandsItToWeChatQqAndQzone() {
        // The share link is put in the `SHARE_URL` preference before the screen is built.
        val link = "http://127.0.0.1:18080/pages/share.html"
        SPUtils.getInstance().put("SHARE_URL", link)
        installQq()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Opens a new share sheet for each button; only the copy case writes the screenshot.
        fun share(button: Int) {
            about.mBinding.shareBtn.performClick()
            val sheet = about.shown<ShareDialog>()
            if (button == R.id.otherBtn) AppRun.shot(sheet, "common-share")
            sheet.find<View>(button).performClick()
        }
        share(R.id.otherBtn)
        // Copy puts the link itself on the clipboard.
        assertEquals(link, ClipboardUtils.getText().toString())
        share(R.id.wechatBtn)
        // The wechat button is checked only through the `IS_SHARE` flag in SPUtils' store named by
        // the empty string, read after 500 ms of simulated time.
        AppRun.pass(500)
        assertTrue(SPUtils.getInstance("").getBoolean("IS_SHARE"))
        share(R.id.qqBtn)
        val friend = shadowOf(about).nextStartedActivity.data!!
        assertEquals("mqqapi://share/to_fri", friend.toString().substringBefore('?'))
        assertEquals(link, friend.decoded("url"))
        share(R.id.spaceBtn)
        val qzone = shadowOf(about).nextStartedActivity.getParcelableExtra<Intent>("openSDK_LOG.AssistActivity.ExtraIntent")!!.data!!
        assertEquals("mqqapi://share/to_qzone", qzone.toString().substringBefore('?'))
        assertEquals(link, qzone.decoded("url"))
    }
}
