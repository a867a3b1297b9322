/*
 * Shows a bottom dialog with details of one `DownloadFile` and passes the user's choice to `block`
 * as an action string plus that file. The three grid entries send "RESET", "COPY" and "SHARE", and
 * the open and delete buttons send "OPEN" and "DELETE". Each action calls `block` and then
 * dismisses the dialog, so the caller does all the real handling. Colours follow the theme
 * preference when `initView` runs, and `onStart` sizes the window afterwards.
 */
package com.peldeto.sousuo.activity.download

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.peldeto.sousuo.AppResources
import com.peldeto.sousuo.activity.home.HomeMenuAdapter
import com.peldeto.sousuo.business.entity.HomeMenuItem
import com.peldeto.sousuo.databinding.DialogDownDetailsBinding
import com.peldeto.sousuo.utils.formatFileSizeF

import com.blankj.utilcode.util.TimeUtils

import java.util.Date

import qncx.external.common.ResourceIds
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

class DownDetailsDialog(
    val down: DownloadFile,
    val block: ((String, DownloadFile) -> Unit)
) : BaseDialog<DialogDownDetailsBinding>(ResourceIds.style.BottomDialogs) {

    override fun getLayoutRes(): Int = AppResources.layout.dialog_down_details

    override suspend fun bindView(view: View): View = view

    /**
     * Created lazily, on first use in `initView`.
     */
    private val mAdapter by lazy { HomeMenuAdapter() }

    override fun initView(view: View) {
        // Three columns put all three menu entries in one row.
        mBinding.menuRv.layoutManager = GridLayoutManager(context, 3)
        mBinding.menuRv.adapter = mAdapter
        // The third argument of each `HomeMenuItem` is the action key passed to `block` as
        // `it.type`. Callers must match these literal strings.
        val list = mutableListOf(
            HomeMenuItem(AppResources.drawable.ico_chongxiazai_dwon, "重新下载", "RESET"),
            HomeMenuItem(AppResources.drawable.ico_fuzhi_dwon, "复制下载链接", "COPY"),
            HomeMenuItem(AppResources.drawable.ico_fenxiang_dwon, "分享文件", "SHARE")

        )
        mAdapter.submitList(list)

        val theme = UserPreferences.useTheme()
        // `shapeBuilder` is nullable. If it is null, the background colour is not applied.
        mBinding.main.shapeBuilder
            ?.setShapeSolidColor(
                ContextCompat.getColor(
                    mBinding.main.context,
                    if (theme == AppTheme.DARK) ResourceIds.color.color_222222 else ResourceIds.color.white
                )
            )
            ?.into(mBinding.main)
        mBinding.line.setBackgroundColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) ResourceIds.color.color_666666 else ResourceIds.color.color_f2f2f2
            )
        )
        mBinding.title.setTextColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) ResourceIds.color.white else ResourceIds.color.color_222222
            )
        )
        mBinding.size.setTextColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) ResourceIds.color.color_f2f2f2 else ResourceIds.color.color_666666
            )
        )

        mBinding.title.text = down.title
        // The text reads as formatted size, then "/", then the creation time. A null `fileSize`
        // shows as size 0, and a null `createTime` shows the epoch instant in the device's time
        // zone.
        mBinding.size.text =
            "${formatFileSizeF(down.fileSize ?: 0L)}/${
                TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(Date(down.createTime ?: 0L))
            }"

        // If no item is found at the position, `block` is not called, but the dialog still
        // dismisses.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)

            item?.let {
                block.invoke(it.type, down)
            }
            dismiss()
        }

        mBinding.openFile.setOnClickListener {
            block.invoke("OPEN", down)
            dismiss()
        }

        mBinding.deleteFile.setOnClickListener {
            block.invoke("DELETE", down)
            dismiss()
        }
    }

    /**
     * Window attributes are set in `onStart`, once the dialog's window exists. `dimAmount` and
     * `height` come from `BaseDialog`. A positive `height`, for example 600, fixes the pixel
     * height, and 0 or less wraps the content.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val lp = window?.attributes
        lp?.let {
            it.dimAmount = dimAmount
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            val windowHeight = height
            if (windowHeight > 0) {
                it.height = windowHeight
            } else {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            it.gravity = Gravity.BOTTOM
        }
        // Assigning the attributes back is what makes the window apply the changed width, height,
        // dim and gravity.
        window?.attributes = lp
    }
}
