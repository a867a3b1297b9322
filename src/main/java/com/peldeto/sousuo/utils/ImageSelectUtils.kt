/*
 * Opens a single-image gallery picker with a camera tile, and passes the chosen picture through a
 * UCrop crop step before handing the result to the caller. albumCamera first checks the media and
 * camera permissions. If they are missing it shows a permission dialog and only calls itself again
 * after the user agrees. The picker's look comes from getPictureSelectorStyle, and Glide loads
 * images both for the picker and inside the crop screen.
 */
package com.peldeto.sousuo.utils

import com.bumptech.glide.request.target.CustomTarget
import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.view.TipsDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils

object ImageSelectUtils {

    /**
     * The caller's options are applied to every crop session this call starts. The action receives
     * at most one LocalMedia, and nothing calls it when the user cancels.
     */
    fun albumCamera(activity: FragmentActivity, options: UCrop.Options,action: (LocalMedia) -> Unit) {
        val perms: List<String>
        // From API 33 the READ_MEDIA_IMAGES permission is requested, and earlier versions ask for
        // WRITE_EXTERNAL_STORAGE instead. CAMERA is requested on every version because the picker
        // shows a camera tile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms =
                listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        } else {
            perms = listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        if (!XXPermissions.isGranted(activity, perms)) {
            // If the user agrees, albumCamera runs again from the start and checks the permissions
            // a second time. If they are still not granted, the dialog appears again instead of
            // the picker. If the user refuses, only a warning tip is shown.
            PermissionDialog(
                activity.resources.getStringArray(
                    com.peldeto.sousuo.R.array.user_agreement
                ), 3, { isGranted: Boolean ->
                    if (!isGranted) {
                        TipsDialog.Builder(activity)
                            .setIcon(qncx.external.common.R.drawable.tips_warning_ic)
                            .setMessage("若拒绝相关权限\n将无法启动功能")
                            .show()
                    } else {
                        albumCamera(activity = activity, options = options, action = action)
                    }
                }
            ).onShow(activity.supportFragmentManager.beginTransaction())
            // Returning here keeps the picker closed until permission is granted; afterwards the
            // picker is reached only through the call made inside the dialog callback.
            return
        }
        // Only images can be chosen, and at most one, which is why onResult reads just the first
        // item.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(getPictureSelectorStyle())
            .setMaxSelectNum(1)
            .isDisplayCamera(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                // This adapter lets UCrop load its images through Glide instead of its own loader.
                uCrop.setImageEngine(object : UCropImageEngine {
                    override fun loadImage(
                        context: Context,
                        url: Uri?,
                        maxWidth: Int,
                        maxHeight: Int,
                        call: UCropImageEngine.OnCallbackListener<Bitmap>?,
                    ) {
                        LogUtils.d(">>>>maxWidth=${maxWidth},maxHeight=${maxHeight}")
                        // override makes Glide decode the bitmap within the maxWidth and maxHeight
                        // that UCrop asks for, which limits memory use on large photos.
                        val load = Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        load.into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                if (call != null) {
                                    call.onCall(resource)
                                }
                            }

                            // When Glide clears the target, UCrop receives null. Every call is
                            // guarded because the listener parameter is nullable.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                if (call != null) {
                                    call.onCall(null)
                                }
                            }
                        })
                    }

                    // This overload loads a String address straight into a view and ignores any
                    // size limit.
                    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                        Glide.with(context).load(url).into(imageView)
                    }
                })
                // Options must be set before start. Passing the fragment and requestCode sends the
                // crop result back to the picker fragment, which then delivers it to forResult.
                uCrop.withOptions(options)
                uCrop.start(activity, fragment, requestCode)
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null or empty result is ignored without error, so the action never gets an
                // empty value.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        if (result.size > 0) {
                            action.invoke(result[0])
                        }
                    }
                }

                // Cancelling is silent: no callback reaches the caller.
                override fun onCancel() {

                }

            })
    }


    /**
     * The result is the external storage root with a fixed folder name added. The folder is not
     * created or checked here.
     */
    fun getImageSavePath():String {
        return "${Environment.getExternalStorageDirectory().absolutePath}/QNCXIN"
    }

    /**
     * This builds a set of crop options. Dragging moves only the picture and not the crop frame,
     * skipping crops is forbidden when several images are cropped, and zoom can reach a multiplier
     * of 100.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.withAspectRatio(0f, 0f)
        options.isCropDragSmoothToCenter(false) //拖动图片，方框不会动，只有图片动
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        return options
    }

    /**
     * A fresh style is built on each call. Colors are resolved through Utils.getApp(), so its
     * context must be available before this is called.
     */
    fun getPictureSelectorStyle(): PictureSelectorStyle {
        // 先定义 PictureSelector 的主题样式
        val selectorStyle = PictureSelectorStyle()
        // 选择图标样式
        val mainStyle = SelectMainStyle()
        // With numbered selection each chosen item shows its order number, but the preview screen
        // does not show that number.
        mainStyle.isSelectNumberStyle = true
        mainStyle.isPreviewSelectNumberStyle = false
        mainStyle.isPreviewDisplaySelectGallery = true
        mainStyle.selectBackground = com.luck.picture.lib.R.drawable.ps_default_num_selector
        mainStyle.previewSelectBackground = com.luck.picture.lib.R.drawable.ps_preview_checkbox_selector
        // 设置未选择取相册的背景
        mainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        mainStyle.selectNormalTextColor = ContextCompat.getColor(Utils.getApp(), com.luck.picture.lib.R.color.ps_color_53575e)
        mainStyle.setSelectNormalText(R.string.ps_send)
        // 设置选中相册的背景
        mainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        // dp2px scales by screen density, so at density 3 the 52dp gallery item becomes 156 px.
        mainStyle.adapterPreviewGalleryItemSize = SizeUtils.dp2px(52f)
        mainStyle.setPreviewSelectText(R.string.ps_select)
        mainStyle.previewSelectTextSize = 14
        mainStyle.previewSelectTextColor = ContextCompat.getColor(Utils.getApp(), com.luck.picture.lib.R.color.ps_color_white)
        mainStyle.previewSelectMarginRight = SizeUtils.dp2px(6f)
        // 设置选中相册的背景
        mainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        // ps_send_num is the label used once something is selected, while ps_send at
        // setSelectNormalText is the label used when nothing is selected.
        mainStyle.setSelectText(R.string.ps_send_num)
        mainStyle.selectTextColor = ContextCompat.getColor(Utils.getApp(), com.luck.picture.lib.R.color.ps_color_white)
        mainStyle.mainListBackgroundColor = ContextCompat.getColor(Utils.getApp(), com.luck.picture.lib.R.color.ps_color_black)

        mainStyle.isCompleteSelectRelativeTop = true
        mainStyle.isPreviewSelectRelativeBottom = true
        mainStyle.isAdapterItemIncludeEdge = false
        // 标题栏样式
        val selectTitleBar = TitleBarStyle()
        // The cancel button is hidden, so leaving the picker depends on the back arrow or the
        // system back action.
        selectTitleBar.isHideCancelButton = true
        selectTitleBar.isAlbumTitleRelativeLeft = true
        selectTitleBar.titleAlbumBackgroundResource = com.luck.picture.lib.R.drawable.ps_album_bg
        selectTitleBar.titleDrawableRightResource = com.luck.picture.lib.R.drawable.ps_ic_grey_arrow
        // 预览标题返回按钮
        selectTitleBar.previewTitleLeftBackResource = com.luck.picture.lib.R.drawable.ps_ic_normal_back

        // 底部导航栏栏样式
        val selectBottomNav = BottomNavBarStyle()
        selectBottomNav.bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(Utils.getApp(), com.luck.picture.lib.R.color.ps_color_half_grey)
        selectBottomNav.setBottomPreviewNormalText(com.luck.picture.lib.R.string.ps_preview)
        selectBottomNav.bottomPreviewNormalTextColor = ContextCompat.getColor(Utils.getApp(), com.luck.picture.lib.R.color.ps_color_9b)
        selectBottomNav.bottomPreviewNormalTextSize = 16
        // With count tips turned off, the complete button does not show a separate selection
        // counter.
        selectBottomNav.isCompleteCountTips = false
        selectBottomNav.setBottomPreviewSelectText(com.luck.picture.lib.R.string.ps_preview_num)
        selectBottomNav.bottomPreviewSelectTextColor = ContextCompat.getColor(Utils.getApp(), com.luck.picture.lib.R.color.ps_color_white)
        // The three sub-styles are filled in separately and attached only here, so changing a
        // sub-style after this point would not be part of a fresh call's result.
        selectorStyle.setTitleBarStyle(selectTitleBar)
        selectorStyle.setBottomBarStyle(selectBottomNav)
        selectorStyle.setSelectMainStyle(mainStyle)
        return selectorStyle
    }
}
