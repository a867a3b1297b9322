package com.peldeto.sousuo.activity.setting

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.DialogTextSizeBinding
import qncx.external.common.R as CommonR
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

/**
 * Bottom sheet choosing the text size: levels 1 to 5 (3 is the default), stored in UserPreferences.textSize on every
 * change.
 */
class FontSizeDialog : BaseDialog<DialogTextSizeBinding>(CommonR.style.BottomDialogs) {

    override fun getLayoutRes(): Int = R.layout.dialog_text_size

    override suspend fun bindView(view: View): View = view

    override fun initView(view: View) {
        val theme = UserPreferences.useTheme()
        mBinding.main.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(mBinding.main.context, if (theme == AppTheme.DARK) CommonR.color.color_222222 else CommonR.color.white))?.into(mBinding.main)
        mBinding.title.setTextColor(ContextCompat.getColor(mBinding.main.context, if (theme == AppTheme.DARK) CommonR.color.white else CommonR.color.color_222222))
        mBinding.progress.setTextColor(ContextCompat.getColor(mBinding.main.context, if (theme == AppTheme.DARK) CommonR.color.white else CommonR.color.color_222222))

        val level = UserPreferences.textSize
        mBinding.textSizeSeekbar.max = MAX_LEVEL - 1
        mBinding.textSizeSeekbar.progress = level - 1
        mBinding.progress.text = level.toString()
        mBinding.textSizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                UserPreferences.textSize = progress + 1
                mBinding.progress.text = (progress + 1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attribute = window?.attributes
        attribute?.dimAmount = dimAmount
        attribute?.width = WindowManager.LayoutParams.MATCH_PARENT
        attribute?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attribute?.gravity = Gravity.BOTTOM
        window?.attributes = attribute
    }

    companion object {
        const val MAX_LEVEL = 5
    }
}
