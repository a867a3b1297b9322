/*
 * Binds each BookmarkUrl to an item_bookmark row: it sets the title, logo, URL text, a check icon
 * chosen by isCheck, and theme colours. The check icon is visible only while isEdit is true. The
 * theme and isEdit are read at bind time, so a change appears only on rows that are bound again.
 */
package com.peldeto.sousuo.activity.bookmark.url

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemBookmarkBinding
import com.peldeto.sousuo.utils.loadImgUrlChat
import qncx.external.common.compat.isVisible
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

/**
 * 书签列表 - 链接适配器
 */
class BookmarkUrlAdapter :
    BaseQuickAdapter<BookmarkUrl, DataBindingHolder<ItemBookmarkBinding>>() {

    //当前是否处于编辑状态，默认为false，为true时界面显示多选框
    var isEdit: Boolean = false

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBookmarkBinding> {
        // Each row is inflated from item_bookmark with data binding, whatever the viewType.
        return DataBindingHolder(R.layout.item_bookmark, parent)
    }

    /**
     * Changing isEdit or an item's isCheck does not redraw rows by itself; the rows must be bound
     * again to show the change.
     */
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBookmarkBinding>, position: Int, item: BookmarkUrl?
    ) {
        // When the item is null, the row keeps whatever the recycled holder last showed.
        if (null == item) return
        // 绑定数据
        holder.binding.run {

            // 书签标题
            title.text = item.title

            // 书签网站图标
            (icon).loadImgUrlChat(item.logo.toString())

            // 书签网站地址
            titleSub.text = item.url.toString()

            //是否显示复选框
            select.isVisible(isEdit)

            //复选框选中状态
            select.setImageResource(
                if (item.isCheck == true) R.drawable.ico_select else R.drawable.ico_select_not
            )

            // The theme is read on every bind. Dark gives a dark grey row with white title text,
            // and every other theme gives a white row with dark title text.
            when (UserPreferences.useTheme()) {
                //夜间模式
                AppTheme.DARK -> {
                    bookMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_565656))
                    title.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                //默认主题
                else -> {
                    bookMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    title.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
                }
            }
        }
    }
}
