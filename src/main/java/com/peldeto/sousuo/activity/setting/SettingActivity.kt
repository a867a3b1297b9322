/*
 * Settings screen that sends each row tap to a sub-screen or dialog, stores the theme and
 * history-saving choices in UserPreferences, and colors its views to match the stored theme.
 * BaseActivity supplies mBinding, events, the layout hook, initView and the suspending main.
 * initView paints the views from UserPreferences.useTheme() and sets the history switch from the
 * stored flag. main attaches all row listeners and then keeps the coroutine suspended on events. A
 * theme change does not repaint the screen in place: the dialog stores the opposite theme and
 * relaunches the whole app, so the views are painted again with the new value.
 */
package com.peldeto.sousuo.activity.setting

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ActivitySettingBinding
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.getIntent
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog
import com.blankj.utilcode.util.AppUtils

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Each open* handler ignores the tapped view and starts a sub-screen from an Intent that
     * getIntent builds from the class reference. They share the (View) -> Unit shape so main can
     * pass them to setOnClickListener as method references.
     */
    fun openAbout(view: View) {
        startActivity(getIntent(AboutActivity::class))
    }

    fun openFeedback(view: View) {
        startActivity(getIntent(FeedbackActivity::class))
    }

    fun openPurge(view: View) {
        startActivity(getIntent(PurgeActivity::class))
    }

    fun openHomeImage(view: View) {
        startActivity(getIntent(HomeImageActivity::class))
    }

    fun openEngine(view: View) {
        startActivity(getIntent(EngineActivity::class))
    }

    fun showThemeDialog(view: View) {
        // The theme is read once, when the dialog is built, and the listener captures it.
        // Confirming therefore flips relative to the theme at open time: DARK becomes LIGHT.
        val theme = UserPreferences.useTheme()
        val dialog = PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {

            // Switches to the opposite theme and restarts the app
            private fun handleConfirm(
                dialog: PromptDialog,
                theme: AppTheme,
                view: View
            ) {
                // The dialog is dismissed before the relaunch so it is not left attached while the
                // app restarts.
                dialog.dismiss()
                // Only DARK maps to LIGHT; every other value maps to DARK, so LIGHT becomes DARK.
                val themeNext = if (theme == AppTheme.DARK) {
                    AppTheme.LIGHT
                } else AppTheme.DARK
                // The preference is written before relaunchApp so the restarted app reads the new
                // theme.
                UserPreferences.setUseTheme(themeNext)
                AppUtils.relaunchApp()
            }

            override fun bindView(
                dialog: PromptDialog,
                view: PromptDialog.PromptModel
            ) {
                // The cancel button is shown so the user can back out with no change and no
                // restart.
                view.showCancel = true
                // The message names the target theme (light when the current theme is dark,
                // otherwise dark) and warns that the app will restart.
                view.msgText = "是否设置为${if (theme == AppTheme.DARK) "浅色" else "深色"}主题,设置后将重启应用，是否继续?"
                // This click listener on the confirm button is the only path into handleConfirm.
                view.promptConfirm.setOnClickListener {
                    handleConfirm(dialog, theme, it)
                }
            }

        })
        // The dialog is shown through a new transaction from this activity's fragment manager.
        dialog.onShow(supportFragmentManager.beginTransaction())
    }

    /**
     * Writes the switch state straight into UserPreferences with no other side effect. Its
     * (CompoundButton, Boolean) signature lets it be passed as a method reference to
     * setSwitchCheckedChangeListener.
     */
    private fun onSaveHistoryChanged(button: CompoundButton, isChecked: Boolean) {
        UserPreferences.saveHistory = isChecked
    }

    fun showFontDialog(view: View) {
        // The font dialog is opened with no arguments, and nothing is read back here after it
        // closes.
        FontSizeDialog().onShow(supportFragmentManager.beginTransaction())
    }

    override fun getLayoutId(): Int
        = R.layout.activity_setting

    /**
     * Binds every row to its handler, then parks this coroutine so main does not return while the
     * screen is open.
     */
    override suspend fun main() {
        mBinding.aboutBtn.setOnClickListener(this::openAbout)
        mBinding.feedbackBtn.setOnClickListener(this::openFeedback)
        mBinding.clearBtn.setOnClickListener(this::openPurge)
        mBinding.bgBtn.setOnClickListener(this::openHomeImage)
        mBinding.engineBtn.setOnClickListener(this::openEngine)
        mBinding.themeBtn.setOnClickListener(this::showThemeDialog)
        mBinding.historyBtn.setSwitchCheckedChangeListener(this::onSaveHistoryChanged)
        mBinding.fontBtn.setOnClickListener(this::showFontDialog)
        // Keep waiting on events while the scope is active
        while (true) {
            // isActive is checked before each wait, so once the scope is cancelled the loop breaks
            // instead of waiting again. Each received event is discarded.
            if (isActive) {
                events.receive()
            } else break
        }
    }

    /**
     * Goes through the back-press dispatcher rather than finishing directly, so any registered
     * back callbacks still run.
     */
    fun onNavigationClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun initView() {
        // ImmersionBar offsets the toolbar below the status bar.
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        // Dark theme: transparent root, white title and row labels, grey cards and dark dividers.
        // The else branch sets the light counterparts for the same views.
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.main.setBackgroundColor(ContextCompat.getColor(this, qncx.external.common.R.color.transparent))
            mBinding.title.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.white))
            // shapeBuilder is nullable; the safe calls skip repainting a card whose builder is
            // null instead of throwing.
            mBinding.shapeLinearLayout.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_565656))?.into(mBinding.shapeLinearLayout)
            mBinding.shapeLinearLayout2.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_565656))?.into(mBinding.shapeLinearLayout2)
            mBinding.shapeLinearLayout3.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_565656))?.into(mBinding.shapeLinearLayout3)
            mBinding.engineBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.fontBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.themeBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.bgBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.clearBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.historyBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.aboutBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.feedbackBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.engineBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.fontBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.themeBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.bgBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.clearBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.historyBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.aboutBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.feedbackBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
        } else {
            mBinding.main.setBackgroundColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f8f8f8))
            mBinding.title.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_222222))
            mBinding.shapeLinearLayout.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.shapeLinearLayout)
            mBinding.shapeLinearLayout2.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.shapeLinearLayout2)
            mBinding.shapeLinearLayout3.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.shapeLinearLayout3)
            mBinding.engineBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.fontBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.themeBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.bgBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.clearBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.historyBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.aboutBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.feedbackBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.engineBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.fontBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.themeBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.bgBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.clearBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.historyBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.aboutBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.feedbackBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
        }
        // The switch is set from the stored flag so it shows the current preference when the
        // screen opens.
        mBinding.historyBtn.setSwitchIsChecked(UserPreferences.isSaveHistory)
    }

}
