/*
 * Binds each BookmarkInfo to an item_bookmark row. A row of type "BOOKMARK_FILE" is a folder, with
 * a fixed folder icon and a count of its children. Any other row is a link, with its logo loaded
 * from a URL and its url as the subtitle. isEdit controls the selection mark and the folder edit
 * button, and row colors follow the current theme.
 */
package com.peldeto.sousuo.activity.bookmark

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemBookmarkBinding
import com.peldeto.sousuo.utils.loadImgUrlChat
import qncx.external.common.compat.isVisible
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class BookmarkAdapter : BaseQuickAdapter<BookmarkInfo, DataBindingHolder<ItemBookmarkBinding>>() {
    //编辑状态
    var isEdit = false
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBookmarkBinding>,
        position: Int,
        item: BookmarkInfo?
    ) {
        if (item == null) return
        val binding = holder.binding
        binding.title.text = item.title
        // For folders, the subtitle counts children, e.g. 3 children give "3个书签", and null
        // children give 0. For links, a null logo or url is turned into the text "null" by the
        // string template.
        if (item.type == "BOOKMARK_FILE") {
            binding.icon.setImageResource(R.drawable.ico_wenjian_big)
            binding.titleSub.text = "${item.children?.size ?: 0}个书签"
        } else {
            binding.icon.loadImgUrlChat("${item.logo}")
            binding.titleSub.text = "${item.url}"
        }
        binding.select.isVisible(isEdit)
        // A null isCheck shows the not-selected icon, the same as false.
        binding.select.setImageResource(if (item.isCheck == true) R.drawable.ico_select else R.drawable.ico_select_not)

        // The edit button needs both edit mode and a folder row; links never show it.
        binding.editBtn.isVisible(isEdit && item.type == "BOOKMARK_FILE")
        val theme = UserPreferences.useTheme()
        binding.bookMain.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (theme == AppTheme.DARK) R.color.color_565656 else R.color.white
            )
        )
        binding.title.setTextColor(
            ContextCompat.getColor(
                context,
                if (theme == AppTheme.DARK) R.color.white else R.color.color_222222
            )
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBookmarkBinding> {
        return DataBindingHolder(R.layout.item_bookmark, parent)
    }
}
