/*
 * Shows each home menu entry as a grid cell with its drawable icon and title. The title color is
 * white under the DARK theme and color_222222 otherwise, and the theme is read again on every
 * bind.
 */
package com.peldeto.sousuo.activity.home

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.AppResources
import com.peldeto.sousuo.business.entity.HomeMenuItem
import com.peldeto.sousuo.databinding.ItemHomeMenuBinding

import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class HomeMenuAdapter : BaseQuickAdapter<HomeMenuItem, DataBindingHolder<ItemHomeMenuBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHomeMenuBinding>,
        position: Int,
        item: HomeMenuItem?
    ) {
        // A null item returns early, so a recycled cell keeps the icon and title from its last
        // bind.
        if (item == null) {
            return
        }
        with(holder.binding) {
            engine.setImageResource(item.icon)
            title.text = item.title
            val useTheme = UserPreferences.useTheme()
            title.setTextColor(ContextCompat.getColor(context, if(useTheme == AppTheme.DARK) AppResources.color.white else AppResources.color.color_222222))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemHomeMenuBinding> {
        return DataBindingHolder(AppResources.layout.item_home_menu, parent)
    }
}
