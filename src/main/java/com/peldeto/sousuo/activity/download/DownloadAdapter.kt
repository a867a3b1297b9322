/*
 * Binds DownloadFile rows into item_center_download views. Each bind re-reads the theme for text
 * colours and shows progress as a bar, a percentage and an estimated downloaded/total size. It
 * then picks a file icon, checking for .apk first and otherwise using FileTypeDetector's category
 * for the URL.
 */
package com.peldeto.sousuo.activity.download

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemCenterDownloadBinding
import com.peldeto.sousuo.utils.formatFileSizeF
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class DownloadAdapter : BaseQuickAdapter<DownloadFile, DataBindingHolder<ItemCenterDownloadBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCenterDownloadBinding>,
        position: Int,
        item: DownloadFile?
    ) {
        // A null item leaves the recycled row exactly as it was.
        item?.let {
            val binding = holder.binding
            val useTheme = UserPreferences.useTheme()
            binding.fileTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (useTheme == AppTheme.DARK) R.color.white else R.color.color_222222
                )
            )
            binding.downSize.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (useTheme == AppTheme.DARK) qncx.external.common.R.color.color_f2f2f2 else qncx.external.common.R.color.color_999999
                )
            )
            binding.status.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (useTheme == AppTheme.DARK) qncx.external.common.R.color.color_f2f2f2 else qncx.external.common.R.color.color_999999
                )
            )
            // Null progress counts as 0 for the bar, the percent text and the size estimate alike.
            binding.downProgress.setProgress(it.progress ?: 0)
            // Falls back to the URL when there is no title; if both are null the view shows no
            // text.
            binding.fileTitle.text = it.title ?: it.downloadUrl
            binding.status.text = "${it.progress ?: 0}%"
            // Downloaded bytes are estimated from the percentage; for example, progress 40 of a
            // 1000-byte file gives 400f, shown as formatFileSizeF(400)/formatFileSizeF(1000).
            val size = (it.progress ?: 0) / 100f * (it.fileSize ?: 0L).toFloat()
            binding.downSize.text =
                "${formatFileSizeF(size.toLong())}/${formatFileSizeF(it.fileSize ?: 0L)}"
            // isDown true shows ico_zantin; false or null shows ico_kais.
            binding.actionBtn.setImageResource(
                if (it.isDown == true) R.drawable.ico_zantin else R.drawable.ico_kais
            )
            binding.icon.setImageResource(
                if (it.downloadUrl?.endsWith(".apk") == true) R.mipmap.file_apk
                else {
                    // A null downloadUrl becomes the text "null", which has no extension and so gets
                    // the unknown icon. AUDIO has no branch here and also gets the unknown icon.
                    when (FileTypeDetector.getFileType(it.downloadUrl.toString())) {
                        "IMAGE" -> R.mipmap.file_image
                        "VIDEO" -> R.mipmap.file_video
                        "TEXT" -> R.mipmap.file_excel
                        "PDF" -> R.mipmap.file_ppt
                        "DOC" -> R.mipmap.file_doc
                        "XLS" -> R.mipmap.file_excel
                        "ZIP" -> R.mipmap.file_zipped
                        else -> R.mipmap.file_unknown
                    }
                }
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCenterDownloadBinding> {
        // Every view type uses the same item layout.
        return DataBindingHolder(R.layout.item_center_download, parent)
    }
}
