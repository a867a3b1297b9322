/*
 * Screen that lets the user wipe four kinds of stored data: the CacheDiskUtils disk cache, the
 * WebView cache, all WebView cookies and browsing-history rows in Room. initView only sets up the
 * toolbar and theme colours. main wires each button to a confirmation dialog whose confirm action
 * does the deletion and shows a centred toast. History deletion is the only path that leaves the
 * main thread: the click launches a coroutine that calls onUpdateRoom, which runs the DAO work on
 * the IO dispatcher and then returns to Main through onUpdateAdapter for the toast.
 */
package com.peldeto.sousuo.activity.setting

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CacheDiskUtils
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.HistoryClearDialog
import com.peldeto.sousuo.databinding.ActivityPurgeBinding
import com.peldeto.sousuo.utils.onCenterToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qncx.external.common.base.BaseActivity
import qncx.external.common.room.RoomSql
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

class PurgeActivity : BaseActivity<ActivityPurgeBinding>() {

    override fun getLayoutId() = R.layout.activity_purge

    override fun initView() {
        // ImmersionBar.setTitleBar pads the toolbar so it sits below the status bar instead of
        // under it.
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Any theme other than AppTheme.DARK takes the light branch. Both branches colour the same
        // four rows, so a row added to the layout needs lines in each branch.
        when (UserPreferences.useTheme()) {
            AppTheme.DARK -> {

                mBinding.main.setBackgroundColor(ContextCompat.getColor(this, qncx.external.common.R.color.transparent))
                mBinding.title.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.white))
                // shapeBuilder is nullable. If it is null, the safe calls skip into() and the card
                // keeps the fill defined in its layout.
                mBinding.shapeLinearLayout.shapeBuilder?.setShapeSolidColor(
                    ContextCompat.getColor(this, R.color.color_565656)
                )?.into(mBinding.shapeLinearLayout)

                mBinding.engineBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding.fontBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding.themeBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding.bgBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))

                mBinding.engineBtn.setBottomDividerLineColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_222222
                    )
                )
                mBinding.fontBtn.setBottomDividerLineColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_222222
                    )
                )
                mBinding.themeBtn.setBottomDividerLineColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_222222
                    )
                )
                mBinding.bgBtn.setBottomDividerLineColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_222222
                    )
                )
            }

            else -> {

                mBinding.main.setBackgroundColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f8f8f8))
                mBinding.title.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_222222))
                mBinding.shapeLinearLayout.shapeBuilder?.setShapeSolidColor(
                    ContextCompat.getColor(this, R.color.white)
                )?.into(mBinding.shapeLinearLayout)

                mBinding.engineBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
                mBinding.fontBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
                mBinding.themeBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
                mBinding.bgBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))

                mBinding.engineBtn.setBottomDividerLineColor(
                    ContextCompat.getColor(
                        this,
                        qncx.external.common.R.color.color_f2f2f2
                    )
                )
                mBinding.fontBtn.setBottomDividerLineColor(
                    ContextCompat.getColor(
                        this,
                        qncx.external.common.R.color.color_f2f2f2
                    )
                )
                mBinding.themeBtn.setBottomDividerLineColor(
                    ContextCompat.getColor(
                        this,
                        qncx.external.common.R.color.color_f2f2f2
                    )
                )
                mBinding.bgBtn.setBottomDividerLineColor(
                    ContextCompat.getColor(
                        this,
                        qncx.external.common.R.color.color_f2f2f2
                    )
                )
            }
        }
    }

    /**
     * Despite its name, this only shows the completion toast. It switches to Main itself, so
     * callers on any dispatcher can call it, such as onUpdateRoom on IO.
     */
    suspend fun onUpdateAdapter() {
        withContext(Dispatchers.Main) {
            onCenterToast("清除完成")
        }
    }

    /**
     * Only type "DELETE_TIME" touches the database: a non-null time goes to deleteTime, and a null
     * time deletes every history row. Any other type, or a null RoomSql instance or DAO, skips the
     * deletion but still reaches the toast, so the toast alone does not show that rows were
     * removed.
     */
    suspend fun onUpdateRoom(type: String, time: Long? = null) {
        withContext(Dispatchers.IO) {
            RoomSql.get()?.browsHistoryDao?.apply {
                when (type) {
                    "DELETE_TIME" -> if (time != null) deleteTime(time) else deleteAll()
                    else -> {}
                }
            }
            // This sits inside the IO block so the toast comes only after the DAO call returns;
            // the call moves itself onto Main.
            onUpdateAdapter()
        }
    }

    override suspend fun main() {
        // Each listener builds a new PromptDialog on every click, and the work runs only in the
        // promptConfirm handler, so cancelling leaves the data untouched. Here engineBtn clears
        // the disk cache, bgBtn the WebView cache, themeBtn the cookies and fontBtn the history.
        mBinding.engineBtn.setOnClickListener {
            val dialog = PromptDialog()
                .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                        view.showCancel = true
                        view.msgText = "是否确认清除缓存数据?"
                        view.promptConfirm.setOnClickListener {
                            dialog.dismiss()
                            // Clears the default CacheDiskUtils instance on the main thread, so
                            // the toast appears only after the clear call has returned.
                            CacheDiskUtils.getInstance().clear()
                            onCenterToast("清除完成")
                        }
                    }
                })
            dialog.onShow(supportFragmentManager.beginTransaction())
        }
        mBinding.bgBtn.setOnClickListener {
            val dialog = PromptDialog()
                .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                        view.showCancel = true
                        view.msgText = "是否清除网络缓存?"
                        view.promptConfirm.setOnClickListener {
                            dialog.dismiss()
                            // WebView.clearCache acts on the cache shared by every WebView in the
                            // app, so a short-lived instance is enough. Passing true also removes
                            // disk files, and destroy() releases the instance straight after.
                            WebView(this@PurgeActivity).apply { clearCache(true); destroy() }
                            onCenterToast("清除完成")
                        }
                    }
                })
            dialog.onShow(supportFragmentManager.beginTransaction())
        }
        mBinding.themeBtn.setOnClickListener {
            val dialog = PromptDialog()
                .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                        view.showCancel = true
                        view.msgText = "是否清除浏览器Cookie?"
                        view.promptConfirm.setOnClickListener {
                            dialog.dismiss()
                            // removeAllCookies with a null callback gives no notice when it
                            // finishes. flush() then writes the cookie store to persistent
                            // storage.
                            CookieManager.getInstance().apply { removeAllCookies(null); flush() }
                            onCenterToast("清除完成")
                        }
                    }
                })
            dialog.onShow(supportFragmentManager.beginTransaction())
        }
        mBinding.fontBtn.setOnClickListener {
            // HistoryClearDialog passes back a choice whose time field sets the range to delete. A
            // null time leads onUpdateRoom to delete all history.
            val dialog = HistoryClearDialog { clear ->
                launch {
                    // launch is needed because the click listener is not a suspend context. It
                    // runs on the activity's own coroutine scope, which is what lets onUpdateRoom
                    // suspend.
                    onUpdateRoom("DELETE_TIME", clear.time)
                }
            }
            dialog.onShow(supportFragmentManager.beginTransaction())
        }

        // Keep consuming events while the activity scope is alive
        while (isActive) {
            // Each received event is discarded. The loop keeps main suspended so it does not
            // return while the scope is active, and it ends only through cancellation.
            events.receive()
        }
    }
}
