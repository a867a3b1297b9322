/*
 * Shows a bottom-sheet dialog with a page's logo, title and URL, plus a button that copies the
 * URL. initView colours the background, divider and texts for the dark or light theme. bindView
 * then fills in the content and wires the copy action. onStart stretches the window to full width
 * and anchors it at the bottom of the screen.
 */
package com.peldeto.sousuo.activity.home

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.databinding.DialogUrlDetailsBinding
import com.peldeto.sousuo.utils.loadImgUrlChat
import com.peldeto.sousuo.utils.onCenterToast

import com.blankj.utilcode.util.ClipboardUtils

import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

class UrlDetailsDialog(val browserInfo: BrowserInfo) :
    BaseDialog<DialogUrlDetailsBinding>(qncx.external.common.R.style.BottomDialogs) {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_url_details
    }

    override fun initView(view: View) {
        val appTheme= UserPreferences.useTheme()
        // If shapeBuilder is null, the whole chain stops and no background colour is applied.
        mBinding.main.shapeBuilder?.setShapeSolidColor(
            ContextCompat.getColor(mBinding.main.context, if (appTheme==AppTheme.DARK) {
            qncx.external.common.R.color.color_222222
        } else {
            qncx.external.common.R.color.white
        }))?.into(mBinding.main)
        mBinding.line.setBackgroundColor(ContextCompat.getColor(mBinding.main.context, if (appTheme==AppTheme.DARK) {
            qncx.external.common.R.color.color_666666
        } else {
            qncx.external.common.R.color.color_f2f2f2
        }))
        mBinding.title.setTextColor(ContextCompat.getColor(mBinding.main.context, if (appTheme==AppTheme.DARK) {
            qncx.external.common.R.color.white
        } else {
            qncx.external.common.R.color.color_222222
        }))
        mBinding.url.setTextColor(ContextCompat.getColor(mBinding.main.context, if (appTheme==AppTheme.DARK) {
            qncx.external.common.R.color.color_f2f2f2
        } else {
            qncx.external.common.R.color.color_666666
        }))
    }

    override suspend fun bindView(view: View):View {
        mBinding.copy.setOnClickListener {
            // Copies the URL, shows a confirmation toast and closes the dialog in a single tap.
            ClipboardUtils.copyText(browserInfo.url)
            onCenterToast("已复制剪贴板")
            dismiss()
        }
        mBinding.placeholding.loadImgUrlChat("${browserInfo.logo}")
        // A page without a title is shown as the home-page label.
        mBinding.title.text=browserInfo.title?:"主页"
        mBinding.url.text=browserInfo.url
        return view
    }


    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.attributes?.apply {
            this.dimAmount = this@UrlDetailsDialog.dimAmount
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            // A positive height from the base dialog is used as is. Zero or a negative value falls
            // back to WRAP_CONTENT.
            this.height = if (this@UrlDetailsDialog.height > 0) this@UrlDetailsDialog.height else ViewGroup.LayoutParams.WRAP_CONTENT
            this.gravity = Gravity.BOTTOM
        }?.run {
            // The changed attributes are assigned back to the window so that the new size, gravity
            // and dim amount take effect.
            window?.attributes = this
        }
    }
}
