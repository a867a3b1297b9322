/*
 * Binds each BookmarkInfo to an item_bookmark_add_file row that shows only its title. The title
 * text is white in dark theme and color_222222 otherwise.
 */
package com.peldeto.sousuo.activity.bookmark

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemBookmarkAddFileBinding
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class BookmarkAddAdapter : BaseQuickAdapter<BookmarkInfo, DataBindingHolder<ItemBookmarkAddFileBinding>>() {
    /**
     * A null item returns early, leaving the holder's previous content in place. The theme is read
     * on every bind, so a theme change shows only on rows bound after it.
     */
    override fun onBindViewHolder(holder: DataBindingHolder<ItemBookmarkAddFileBinding>, position: Int, info: BookmarkInfo?) {
        if (info == null) return
        val binding: ItemBookmarkAddFileBinding = holder.binding

        binding.fileName.text = info.title
        val theme = UserPreferences.useTheme()
        binding.fileName.setTextColor(ContextCompat.getColor(context,if(theme == AppTheme.DARK) R.color.white else  R.color.color_222222))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBookmarkAddFileBinding> {
        return DataBindingHolder(R.layout.item_bookmark_add_file, parent)
    }
}
