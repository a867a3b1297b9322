/*
 * Shows the saved label pages in a two-column grid and returns the user's choice to the calling
 * screen. All database and cover-file work runs on the IO dispatcher in onUpdateRoom, which always
 * re-queries every label and hands the result to onUpdateAdapter on the main thread to refresh the
 * grid and the empty view. Every action (load, delete one, clear all) goes through that same path,
 * chosen by a string type.
 */
package com.peldeto.sousuo.activity.label

import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.databinding.ActivityLabelBinding
import com.peldeto.sousuo.utils.onCenterToast

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.net.Uri
import com.blankj.utilcode.util.FileUtils

import qncx.external.common.R as CommonR
import qncx.external.common.base.BaseActivity
import qncx.external.common.compat.isVisible
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.intent
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

class LabelActivity : BaseActivity<ActivityLabelBinding>() {

    private val mLabelPageAdapter by lazy { LabelPageAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_label

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.publicToolbar)
        mBinding.publicToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Both branches recolor the root, the tab strip and the add button's text and stroke, so
        // the light and dark themes stay fully separate.
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.main.setBackgroundColor(ContextCompat.getColor(this, CommonR.color.color_222222))
            mBinding.tabBody.setBackgroundColor(ContextCompat.getColor(this, CommonR.color.color_222222))
            mBinding.add.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.add.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.add)
        }else {
            mBinding.main.setBackgroundColor(ContextCompat.getColor(this, CommonR.color.color_f6f5f5))
            mBinding.add.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.tabBody.setBackgroundColor(ContextCompat.getColor(this, CommonR.color.white))
            mBinding.add.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.color_222222))?.into(mBinding.add)
        }
    }

    override suspend fun main() {
        with(mBinding.labelRv) {
            layoutManager = GridLayoutManager(this@LabelActivity, 2)
            adapter = mLabelPageAdapter
        }
        // An empty list makes the per-item loop a no-op, so this only loads the current labels
        // into the adapter.
        onUpdateRoom("QUERY", mutableListOf())
        // This removes the row from the adapter only; the database record stays.
        mLabelPageAdapter.addOnItemChildClickListener(R.id.clear_option) { _, _, position ->
            mLabelPageAdapter.removeAt(position)
        }
        with(mBinding) {
            clearOption.setOnClickListener {
                PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                        view.setShowCancel(true)
                        view.setMsgText("是否清空所有标签页面?")
                        view.promptConfirm.setOnClickListener {
                            dialog.dismiss()
                            // The confirm handler is not suspending, so a coroutine is started to
                            // run onUpdateRoom.
                            launch { onUpdateRoom("DELETE", mutableListOf()) }
                        }
                    }
                }).onShow(supportFragmentManager.beginTransaction())
            }
            wuhenOption.setOnClickListener {
                startActivity(IncognitoActivity::class.intent)
                // The incognito screen is started first, and this screen finishes 500 ms later.
                wuhenOption.postDelayed({ finish() }, 500L)
            }
            titleTab.setOnClickListener {
                // The caller reads MAIN_RESULT to tell a new-tab request (ADD_TABLE) from a picked
                // label (OLD_TABLE).
                setResult(RESULT_OK,Intent().putExtra("MAIN_RESULT","ADD_TABLE"))
                finish()
                overridePendingTransition(0, R.anim.exit_fade_out)
            }
        }
        // Keeps main suspended by receiving from events for as long as the coroutine is active.
        while (isActive){ events.receive() }
    }

    /**
     * The click listeners are set again on every refresh. A null list leaves the empty view
     * hidden, because null == 0 is false; only an empty list shows it.
     */
    suspend fun onUpdateAdapter(type: String, labelInfos: List<LabelInfo>?): Unit = withContext(Dispatchers.Main){
        if (type != "QUERY") onCenterToast("操作完成")
        mLabelPageAdapter.submitList(labelInfos)
        mBinding.emptyBody.isVisible(labelInfos?.size == 0)
        mLabelPageAdapter.setOnItemClickListener { adapter, _, position ->
            val item: LabelInfo? = adapter.getItem(position)
            val intent = Intent()
            intent.putExtra("MAIN_RESULT","OLD_TABLE")
            // The whole LabelInfo goes under TABLE_URL; without an item, only OLD_TABLE is
            // returned.
            if (item != null){ intent.putExtra("TABLE_URL",item) }
            setResult(RESULT_OK,intent)
            finish()
            overridePendingTransition(0, R.anim.exit_fade_out)
        }
        mLabelPageAdapter.addOnItemChildClickListener(R.id.deleteBtn) { adapter, _, position ->
            val item: LabelInfo? = adapter.getItem(position)
            PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                    view.setShowCancel(true)
                    view.setMsgText("是否删除标签页面?")
                    view.promptConfirm.setOnClickListener {
                        dialog.dismiss()
                        // If the row has no item, confirming only closes the dialog.
                        if (item != null) lifecycleScope.launch {
                            onUpdateRoom("DATABASE_DELETE_RESET", mutableListOf(item))
                        }
                    }
                }
            }).onShow(supportFragmentManager.beginTransaction())
        }
    }

    /**
     * Handles INSET (insert each item), DATABASE_DELETE_RESET (delete each item's row and cover
     * file) and DELETE (wipe everything). Any other type, such as QUERY, only re-queries. If
     * RoomSql.get() returns null, every DAO call is skipped, and the adapter receives null.
     */
    suspend fun onUpdateRoom(
        type: String,
        labelInfos: List<LabelInfo>
    ) = withContext(Dispatchers.IO) {
        val labelInfoDao = RoomSql.get()?.labelInfoDao
        labelInfos.forEach { info ->
            when{
                type == "INSET" -> {  labelInfoDao?.insertLabelInfo(info) }
                type == "DATABASE_DELETE_RESET" -> {
                    info.id?.let { labelInfoDao?.deleteById(it) }
                    // The cover is stored as a URI string, so its path part is used to find the
                    // file to delete.
                    FileUtils.delete(FileUtils.getFileByPath(info.cover?.let { Uri.parse(it).path }))
                }
            }
        }
        if (type == "DELETE"){
            // The rows are read before deleteAll, because their cover paths are needed to find the
            // folder to empty.
            val labelInfos: List<LabelInfo>? = labelInfoDao?.queryLabelInfoAll()
            labelInfoDao?.deleteAll()
            if (!labelInfos.isNullOrEmpty()) {
                val file: File? = FileUtils.getFileByPath(labelInfos[0].cover?.let { Uri.parse(it).path }?.let { File(it).parent })
                if (file?.exists() == true && file.isDirectory){
                    val files = file.listFiles()
                    if (files != null && files.isNotEmpty()) {
                        // Stops at the first file that cannot be deleted
                        for (child in files) {
                            // Only regular files are deleted here; subdirectories are passed over.
                            if (child.isFile && (if (child.isFile) !child.delete() else child.isDirectory && !FileUtils.delete(child))) {
                                break
                            }
                        }
                    }
                }
            }
        }
        // The grid is refreshed from a fresh query, not from the list passed in, so it matches the
        // database after any type.
        onUpdateAdapter(type, labelInfoDao?.queryLabelInfoAll())
    }
}
