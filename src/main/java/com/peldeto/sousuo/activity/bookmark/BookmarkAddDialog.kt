/*
 * Bottom dialog that hands exactly one BookmarkInfo to block and then closes: a row from the
 * folder list, a default BookmarkInfo from openFile, or the one insertBookmark returns for a newly
 * typed folder name. bindView wires the clicks and fills the list from onBookmarkFolder, while
 * initView attaches the adapter and applies theme colours. The main panel and the editFile panel
 * share the dialog, and deleteFile switches from the first to the second. onStart pins the window
 * full width at the bottom of the screen.
 */
package com.peldeto.sousuo.activity.bookmark

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldeto.sousuo.R as AppResources
import com.peldeto.sousuo.R.anim
import com.peldeto.sousuo.R.layout
import com.peldeto.sousuo.databinding.DialogBookmarkAddBinding
import com.peldeto.sousuo.utils.insertBookmark
import com.peldeto.sousuo.utils.onBookmarkFolder
import kotlinx.coroutines.launch
import qncx.external.common.R.color
import qncx.external.common.R.style
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 描述  书签添加弹框
 */
class BookmarkAddDialog(
    val block: (BookmarkInfo) -> Unit = {}
) : BaseDialog<DialogBookmarkAddBinding>(style.BottomDialogs) {
    // Created on first use; bindView and initView both touch it, and lazy makes them share the one
    // instance whichever runs first.
    private val mAdapter: BookmarkAddAdapter by lazy {
        BookmarkAddAdapter()
    }

    override suspend fun bindView(layout: View): View {
        mBinding.deleteFile.setOnClickListener {
            mBinding.main.gone()
            mBinding.editFile.visible()
            // The request is posted on inputKey and runs 500 ms after main is hidden and editFile
            // is shown, not in the same click handler.
            mBinding.inputKey.postDelayed({
                KeyboardUtils.showSoftInput(mBinding.inputKey)
            }, 500)
        }
        // Hides the keyboard before dismissing, since the edit panel may still hold focus.
        mBinding.closeBtn.setOnClickListener {
            KeyboardUtils.hideSoftInput(mBinding.inputKey)
            dismiss()
        }
        // Reports a default-constructed BookmarkInfo instead of a row from the folder list.
        mBinding.openFile.setOnClickListener {
            block.invoke(BookmarkInfo())
            dismiss()
        }

        // Dismisses even when getItem returns null for the position, in which case block is not
        // called.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                block.invoke(it)
            }
            dismiss()
        }
        mBinding.saveBtn.setOnClickListener {
            // Trimmed, so a name of only spaces counts as empty and gets the shake animation
            // instead of a save.
            val folderName = mBinding.inputKey.text.toString().trim()
            if (folderName.isEmpty()) {
                mBinding.inputKey.startAnimation(
                    AnimationUtils.loadAnimation(
                        context, anim.shake_anim
                    )
                )
                return@setOnClickListener
            }
            // block, keyboard hiding and dismiss run only in insertBookmark's callback, so the
            // dialog stays open until that callback delivers a BookmarkInfo.
            launch {
                insertBookmark(folderName) { bookmarkInfo ->
                    block.invoke(bookmarkInfo)
                    KeyboardUtils.hideSoftInput(mBinding.inputKey)
                    dismiss()
                }
            }
        }
        // The folder list arrives through this callback and replaces the adapter contents via
        // submitList.
        onBookmarkFolder {
            mAdapter.submitList(it)
        }
        return layout
    }

    override fun getLayoutRes(): Int = layout.dialog_bookmark_add

    override fun initView(layout: View) {
        mBinding.menuRv.layoutManager = LinearLayoutManager(context)
        mBinding.menuRv.adapter = mAdapter
        //UI动态适配
        val currentTheme = UserPreferences.useTheme()
        // Colours are chosen once, when the view is set up; only AppTheme.DARK gets the dark
        // palette, any other value uses the light one, and a theme change while the dialog is open
        // is not reapplied.
        val isDarkTheme = currentTheme == AppTheme.DARK
        // getShapeBuilder may return null, in which case the safe calls skip both the colour and
        // into.
        mBinding.main.getShapeBuilder()?.setShapeSolidColor(
            ContextCompat.getColor(
                mBinding.menuRv.context,
                if (isDarkTheme) AppResources.color.color_565656 else color.white
            )
        )?.into(mBinding.main)
        mBinding.title.setTextColor(
            ContextCompat.getColor(
                mBinding.menuRv.context,
                if (isDarkTheme) AppResources.color.white
                else color.color_222222
            )
        )
        mBinding.line.setBackgroundColor(
            ContextCompat.getColor(
                mBinding.menuRv.context,
                if (isDarkTheme) color.color_999999
                else color.color_f2f2f2
            )
        )
        mBinding.line2.setBackgroundColor(
            ContextCompat.getColor(
                mBinding.menuRv.context,
                if (isDarkTheme) color.color_999999
                else color.color_f2f2f2
            )
        )
        mBinding.editFile.getShapeBuilder()?.setShapeSolidColor(
            ContextCompat.getColor(
                mBinding.editFile.context,
                if (isDarkTheme) AppResources.color.color_565656 else color.white
            )
        )?.into(mBinding.editFile)
        mBinding.editTitle.setTextColor(
            ContextCompat.getColor(
                mBinding.editTitle.context,
                if (isDarkTheme) color.white
                else color.color_222222
            )
        )
    }

    override fun onPause() {
        // Hides the soft keyboard whenever the dialog pauses, not only through closeBtn or save.
        KeyboardUtils.hideSoftInput(mBinding.inputKey)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = dimAmount
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // A positive height is used as the window height in pixels; 0 or a negative value falls
        // back to WRAP_CONTENT, e.g. height = 0 gives a dialog as tall as its content.
        params?.height = if (height > 0) {
            height
        } else {
            WindowManager.LayoutParams.WRAP_CONTENT
        }
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }
}
