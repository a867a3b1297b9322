/*
 * Binds LabelInfo items into item_label_page data-binding holders for a BaseQuickAdapter list.
 * Each row loads the cover into the placeholder view and the logo into the favicon view through
 * loadImgUrlBg, and shows the site title as the row's text.
 */
package com.peldeto.sousuo.activity.label

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemLabelPageBinding
import com.peldeto.sousuo.utils.loadImgUrlBg
import qncx.external.common.room.table.LabelInfo

class LabelPageAdapter : BaseQuickAdapter<LabelInfo, DataBindingHolder<ItemLabelPageBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemLabelPageBinding>,
        position: Int,
        item: LabelInfo?
    ) {
        // A null item leaves the holder's views as they were.
        item?:return

        with(holder.binding) {
            placeholding.loadImgUrlBg(item.cover)
            favicon.loadImgUrlBg(item.logo)
            url.text = item.siteTitle
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemLabelPageBinding> {
        return DataBindingHolder(R.layout.item_label_page, parent)
    }
}
