/*
 * Binds search engines into list rows that each show the engine's name, its icon and a mark that
 * is on or off. The title color is white when the stored theme is DARK and color_222222 otherwise.
 * Which row shows the on mark depends only on selectPosition. Changing that field redraws nothing
 * by itself; a row picks up the new value only when it is bound again.
 */
package com.peldeto.sousuo.activity.home

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.AppResources
import com.peldeto.sousuo.databinding.ItemEngineHomeSetBinding
import com.peldeto.sousuo.utils.loadImgUrlBg

import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class DefaultHomeAdapter : BaseQuickAdapter<EngineInfo, DataBindingHolder<ItemEngineHomeSetBinding>>() {

    /**
     * Adapter position of the chosen engine; it starts at 0, so the first row shows the on mark
     * until a caller changes it. Any value outside the list leaves every row showing the off mark.
     */
    var selectPosition = 0

    override fun onBindViewHolder(holder: DataBindingHolder<ItemEngineHomeSetBinding>, position: Int, item: EngineInfo?) {
        if (item == null) {
            return
        }
        with(holder.binding) {
            // The theme is read on every bind, so after a theme switch only the rows that are
            // bound again get the new title color.
            val useTheme = UserPreferences.useTheme()
            title.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (useTheme == AppTheme.DARK) AppResources.color.white else AppResources.color.color_222222
                )
            )
            select.setImageResource(
                if (selectPosition == position) {
                    AppResources.drawable.ico_select
                } else AppResources.drawable.ico_select_not
            )
            title.text = item.name
            logo.loadImgUrlBg(item.iconUrl)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemEngineHomeSetBinding> {
        return DataBindingHolder(AppResources.layout.item_engine_home_set, parent)
    }
}
