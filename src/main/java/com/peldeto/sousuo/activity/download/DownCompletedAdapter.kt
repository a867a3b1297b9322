/*
 * Shows finished downloads as list rows, one `DownloadFile` per row. Each row gets a title, the
 * download URL as subtitle and an icon, with text colours picked from the dark or light theme
 * preference. For paths ending in ".apk", `getApkLabel` and `getApkIcon` read the package archive
 * through `PackageManager`. When that archive gives application info, its label and icon replace
 * the stored title and the type icon. In every other case the icon comes from the type string
 * returned by `FileTypeDetector`.
 */
package com.peldeto.sousuo.activity.download

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.AppResources
import com.peldeto.sousuo.databinding.ItemDownCompletedBinding
import com.peldeto.sousuo.utils.loadImgUrlBg

import qncx.external.common.ResourceIds
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class DownCompletedAdapter : BaseQuickAdapter<DownloadFile, DataBindingHolder<ItemDownCompletedBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDownCompletedBinding>,
        position: Int,
        item: DownloadFile?
    ) {
        // A null item leaves the row's views untouched, so they keep whatever they showed before.
        item?.let {
            val binding = holder.binding
            // The theme is read again on every bind, so a changed preference shows up as rows are
            // rebound.
            val theme = UserPreferences.useTheme()
            binding.title.setTextColor(
                ContextCompat.getColor(
                    context, if (theme == AppTheme.DARK) AppResources.color.white else AppResources.color.color_222222
                )
            )
            binding.titleSub.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (theme == AppTheme.DARK) ResourceIds.color.color_f2f2f2 else ResourceIds.color.color_999999
                )
            )

            // The archive is parsed once to check for a label and again to show it. An ".apk" that
            // can't be parsed falls back to the stored title.
            binding.title.text =
                if (it.localPath?.endsWith(".apk") == true && getApkLabel(context, it.localPath.toString()) != null) {
                    getApkLabel(context, it.localPath.toString())
                } else {
                    it.title
                }
            binding.titleSub.text = it.downloadUrl
            if (it.localPath?.endsWith(".apk") == true && getApkIcon(context, it.localPath.toString()) != null) {
                binding.icon.setImageDrawable(getApkIcon(context, it.localPath.toString()))
            } else {
                // Only an "IMAGE" type loads a picture from the file itself. Any type string not
                // listed below, including an unrecognised one, gets `file_unknown`.
                val type = FileTypeDetector.getFileType(it.localPath.toString())
                if (type == "IMAGE") {
                    binding.icon.loadImgUrlBg(it.localPath)
                } else {
                    binding.icon.setImageResource(
                        when (type) {
                            "XLS", "TEXT" -> AppResources.mipmap.file_excel
                            "DOC" -> AppResources.mipmap.file_doc
                            "PDF" -> AppResources.mipmap.file_ppt
                            "ZIP" -> AppResources.mipmap.file_zipped
                            "VIDEO" -> AppResources.mipmap.file_video
                            else -> AppResources.mipmap.file_unknown
                        }
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemDownCompletedBinding> {
        return DataBindingHolder(AppResources.layout.item_down_completed, parent)
    }

    /**
     * 获取apk图标
     *
     * @param context 上下文
     * @param apkFilePath apk文件路径
     * @return apk图标
     */
    fun getApkIcon(context: Context, apkFilePath: String): Drawable? {
        val pm: PackageManager = context.packageManager
        // Flags 0 ask only for basic package info. The result is null when the file can't be
        // parsed as a package archive.
        val packageInfo = pm.getPackageArchiveInfo(apkFilePath, 0)
        if (packageInfo != null) {
            val appInfo = packageInfo.applicationInfo
            if (appInfo != null) {
                // 将路径设为apk文件本身，以读取该安装包的图标
                appInfo.sourceDir = apkFilePath
                appInfo.publicSourceDir = apkFilePath
                return pm.getApplicationIcon(appInfo)
            }
        }
        // A null result makes `onBindViewHolder` fall back to the type-based icon.
        return null
    }

    /**
     * 获取apk包信息
     *
     * @param context     上下文
     * @param apkFilePath apk文件路径
     * @return apk应用名称
     */
    fun getApkLabel(context: Context, apkFilePath: String): String? {
        val pm = context.packageManager
        // This repeats the archive parse in `getApkIcon`, because both helpers are called
        // separately from `onBindViewHolder`.
        val info = pm.getPackageArchiveInfo(apkFilePath, 0)
        val appInfo = info?.applicationInfo
        if (info != null && appInfo != null) {
            // 将路径设为apk文件本身，以读取该安装包的信息
            appInfo.sourceDir = apkFilePath
            appInfo.publicSourceDir = apkFilePath
            // 应用名称
            val appLabel = pm.getApplicationLabel(appInfo).toString()
            return appLabel
        }
        // A null result keeps the stored `DownloadFile` title on the row.
        return null
    }
}
