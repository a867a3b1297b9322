/*
 * Binds plain string shortcuts into item_search_shortcut rows for a quick-adapter list. Text
 * colour follows the user preferences: white when the dark theme or incognito mode is on, dark
 * grey otherwise.
 */
package com.peldeto.sousuo.activity.home

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemSearchShortcutBinding

import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class SearchShortcutAdapter:
    BaseQuickAdapter<String, DataBindingHolder<ItemSearchShortcutBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemSearchShortcutBinding>, position: Int, item: String?) {
        // For a null item nothing is bound, and the row's existing content is left untouched.
        item?:return
        val binding= holder.binding
        binding.shortcut.text=item
        // The theme is read on each bind, so rows pick up a preference change when they are
        // rebound.
        val appTheme= UserPreferences.useTheme()
        binding.shortcut.setTextColor(ContextCompat.getColor(context, if (appTheme==AppTheme.DARK||UserPreferences.incognitoMode) {
            R.color.white
        } else {
            R.color.color_222222
        }))

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSearchShortcutBinding> {
        return DataBindingHolder(R.layout.item_search_shortcut,parent)
    }

}
