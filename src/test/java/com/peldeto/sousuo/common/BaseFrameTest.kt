package com.peldeto.sousuo.common

import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.download.DownloadActivity
import com.peldeto.sousuo.activity.download.DownloadingFragment
import com.peldeto.sousuo.activity.setting.AboutActivity
import com.peldeto.sousuo.activity.setting.FeedbackActivity
import com.peldeto.sousuo.activity.setting.SettingActivity
import com.peldeto.sousuo.databinding.ActivityAboutBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qncx.external.common.base.BaseActivity
import qncx.external.common.constants.Intents
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

/** The common base classes as the app's screens use them. */
@RunWith(RobolectricTestRunner::class)
class BaseFrameTest {
    @After
    fun lightAgain() = UserPreferences.setUseTheme(AppTheme.LIGHT)

    @Test
    fun storedDarkThemeFrameShowsTheBindingRunsInitViewThenMain() {
        UserPreferences.setUseTheme(AppTheme.DARK)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val background = TypedValue().also { setting.theme.resolveAttribute(android.R.attr.windowBackground, it, true) }
        assertEquals(ContextCompat.getColor(setting, R.color.color_191D29), background.data)
        assertSame(setting.mBinding.root, setting.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals(ContextCompat.getColor(setting, R.color.white), setting.mBinding.title.currentTextColor)
        setting.mBinding.aboutBtn.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }

    /** No screen of the app lets main() return, so a bare subclass shows what BaseActivity does then. */
    class MainReturns : BaseActivity<ActivityAboutBinding>() {
        var deferred = false
        override fun getLayoutId() = R.layout.activity_about
        override fun initView() {}
        override suspend fun main() = defer { deferred = true }
    }

    @Test
    fun activityFinishesAfterItsDeferredWorkWhenMainReturnsAndQueuesItsEvents() {
        val activity = Robolectric.buildActivity(MainReturns::class.java).setup().get()
        AppRun.until { activity.isFinishing }
        assertTrue(activity.deferred)
        assertEquals(BaseActivity.Event.ActivityStart, activity.events.tryReceive().getOrNull())
    }

    @Test
    fun selfBroadcastReachesTheStartedActivity() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.sendBroadcast(
            Intent(Intents.INSTANCE.getACTION_START_ACTIVITY()).setPackage(setting.packageName)
                .putExtra(Intents.START_ACTIVITY_TYPE, "OpenUrl").putExtra(Intents.START_ACTIVITY_PARAMS, "{}")
        )
        AppRun.until { setting.intent.hasExtra("START_ACTIVITY_TYPE") }
        assertEquals("{}", setting.intent.getStringExtra("START_ACTIVITY_PARAMS"))
    }

    @Test
    fun fragmentFrameInflatesItsBindingIntoTheScreen() {
        val download = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        var fragment: DownloadingFragment? = null
        AppRun.until { fragment = download.supportFragmentManager.fragments.filterIsInstance<DownloadingFragment>().firstOrNull(); fragment?.view != null }
        assertSame(fragment!!.mBinding.root, fragment!!.view)
        assertTrue(fragment!!.mBinding.root.isAttachedToWindow)
    }

    @Test
    fun refusedRequestShowsTheServersMessageInAPrompt() {
        AppRun.servers()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.mBinding.submitBtn.performClick()
        val prompt = feedback.shown<PromptDialog>()
        assertEquals("请填写反馈内容", prompt.find<TextView>(R.id.prompt_msg).text.toString())
        assertEquals(View.GONE, prompt.find<View>(R.id.prompt_cancel).visibility)
        prompt.find<View>(R.id.prompt_confirm).performClick()
        AppRun.until { prompt.dialog?.isShowing != true }
        assertFalse(feedback.isFinishing)
    }
}
