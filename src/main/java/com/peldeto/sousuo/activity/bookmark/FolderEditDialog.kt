/*
 * Shows a bottom-sheet dialog with one text field for naming a bookmark folder, working on either
 * the passed BookmarkInfo or a new one of type BOOKMARK_FILE. initView picks that working object,
 * colours the views for the current theme and wires the save and close buttons. Save writes the
 * trimmed text into the object, hands it to block and dismisses the dialog. onStart stretches the
 * window to full width at the bottom of the screen, and onDismiss hides the soft keyboard however
 * the dialog closes.
 */
package com.peldeto.sousuo.activity.bookmark

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.DialogEditFolderBinding
import qncx.external.common.R as CommonR
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

class FolderEditDialog(val editItem: BookmarkInfo? = null,
                       val block: (BookmarkInfo) -> Unit = { }
) : BaseDialog<DialogEditFolderBinding>(CommonR.style.BottomDialogs) {

    // When editing, this is the same instance as editItem, so saving changes the title on the
    // caller's object before block runs.
    var folderInfo: BookmarkInfo? = null

    override fun getLayoutRes(): Int = R.layout.dialog_edit_folder

    override suspend fun bindView(view: View): View = view

    @SuppressLint("UseKtx")
    override fun initView(view: View) {
        folderInfo = editItem
        if (folderInfo == null) {
            folderInfo = BookmarkInfo(type = "BOOKMARK_FILE")
        } else {
            mBinding.inputKey.setText(folderInfo?.title.toString())
        }

        val theme = UserPreferences.useTheme()

        mBinding.editFile.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(mBinding.editFile.context, if (theme == AppTheme.DARK) R.color.color_565656 else CommonR.color.white))?.into(mBinding.editFile)
        mBinding.editTitle.setTextColor(ContextCompat.getColor(mBinding.editTitle.context, if (theme == AppTheme.DARK) CommonR.color.white else CommonR.color.color_222222))

        mBinding.saveBtn.setOnClickListener {
            // Blank or whitespace-only input leaves the dialog open and calls nothing; for example
            // "  Work " is saved as "Work".
            val folderTitle = mBinding.inputKey.text.toString().trim()
            if (folderTitle.isNotEmpty()) {
                folderInfo?.title = folderTitle
            } else {
                return@setOnClickListener
            }
            if (folderInfo != null) {
                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
                block(folderInfo!!)
                dismiss()
            }
        }

        mBinding.closeBtn.setOnClickListener {
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
            dismiss()
        }

        // Asks for the keyboard 300 ms later through the save button's message queue, so it runs
        // after initView has returned rather than during it.
        mBinding.saveBtn.postDelayed({
            KeyboardUtils.showSoftInput(mBinding.inputKey)
        }, 300)
    }

    override fun onDismiss(dialog: DialogInterface) {
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        val attribute = window?.attributes

        attribute?.dimAmount = dimAmount
        attribute?.width = LinearLayout.LayoutParams.MATCH_PARENT
        // A positive height from the base dialog is used as given; zero or below falls back to
        // wrapping the content.
        if (height > 0) attribute?.height = height
        else attribute?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        attribute?.gravity = Gravity.BOTTOM

        window?.attributes = attribute
    }

}
