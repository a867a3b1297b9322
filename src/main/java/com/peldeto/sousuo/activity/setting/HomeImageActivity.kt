/*
 * Lets the user pick, crop and save a home-screen background image, or reset it to a bundled
 * default, and shows the current choice as a rounded preview. Taps on the toolbar and the two
 * buttons go to companion functions that receive the activity explicitly. Picking goes through
 * ImageSelectUtils with crop options sized to the screen. Saving and clearing both write
 * UserPreferences.homeImage and then call setBg to reload the preview. initView colours the
 * background and title from the stored theme before the first setBg.
 */
package com.peldeto.sousuo.activity.setting

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ActivityHomeImageBinding
import com.peldeto.sousuo.utils.ImageSelectUtils
import com.peldeto.sousuo.utils.imageBackground
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.isActive
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import qncx.external.common.R as CommonR
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class HomeImageActivity : BaseActivity<ActivityHomeImageBinding>() {
    override suspend fun main() {
        mBinding.apply {
            recover.setOnClickListener { clearHomeImage(this@HomeImageActivity, it) }
            select.setOnClickListener { launchImagePicker(this@HomeImageActivity, it) }
        }
        // Keeps main suspended, taking one event at a time, until this activity's scope is no
        // longer active.
        while (isActive) {
            events.receive()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_home_image

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener { navigateBack(this@HomeImageActivity, it) }
        // The theme is read once here. Dark uses a transparent background with white title text;
        // any other theme uses the light grey background with dark text.
        val theme = UserPreferences.useTheme()
        mBinding.main.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (theme == AppTheme.DARK) CommonR.color.transparent
                else CommonR.color.color_f8f8f8
            )
        )
        mBinding.title.setTextColor(
            ContextCompat.getColor(
                this,
                if (theme == AppTheme.DARK) CommonR.color.white
                else CommonR.color.color_222222
            )
        )
        setBg()
    }

    // Crop to the aspect ratio of the screen (height is -1 when no WindowManager is available)
    fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        val screenWidth = ScreenUtils.getScreenWidth().toFloat()
        // The cast is to a nullable type, so a missing service yields null rather than a cast
        // exception.
        val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val screenHeight = if (windowManager == null) {
            -1
        } else {
            val point = Point()
            // getRealSize reports the full display, so the height includes areas such as system
            // bars.
            windowManager.defaultDisplay.getRealSize(point)
            point.y
        }
        // A 1080-wide, 2400-high display gives a crop frame in the ratio 1080:2400.
        options.withAspectRatio(screenWidth, screenHeight.toFloat())
        return options
    }

    fun setBg() {
        // Null and empty strings both mean no custom image, so the bundled R.mipmap.home_bg is
        // shown instead.
        val homeImage = UserPreferences.homeImage
        Glide.with(this)
            .load(if (homeImage.isNullOrEmpty()) R.mipmap.home_bg else homeImage)
            .transform(CenterCrop(), RoundedCorners(40))
            .placeholder(imageBackground())
            .error(imageBackground())
            .into(mBinding.bgImage)
    }

    companion object {
        fun clearHomeImage(activity: HomeImageActivity, view: View) {
            // An empty string is stored, which setBg treats as unset, so the default image
            // returns.
            UserPreferences.setHomeImage("")
            activity.setBg()
        }

        fun launchImagePicker(activity: HomeImageActivity, view: View) {
            ImageSelectUtils.albumCamera(
                activity,
                activity.buildOptions()
            ) { media -> saveSelectedImage(activity, media) }
        }

        fun navigateBack(activity: HomeImageActivity, view: View) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        private fun saveSelectedImage(activity: HomeImageActivity, media: LocalMedia) {
            // The cropped output path is preferred and the original path is the fallback. If both
            // are null, the !! throws.
            val imagePath = (media.cutPath ?: media.path)!!
            UserPreferences.setHomeImage(imagePath)
            activity.setBg()
        }
    }
}
