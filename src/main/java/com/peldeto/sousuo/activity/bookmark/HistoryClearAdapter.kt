/*
 * Binds the rows of the history-clearing menu, showing each BrowsingHistoryClear title on a row
 * view with text and divider colours chosen from the current theme. The last row in the list is
 * drawn in the color_FF4342 resource in every theme, so its look depends only on its position, not
 * on the item's data.
 */
package com.peldeto.sousuo.activity.bookmark

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.entity.BrowsingHistoryClear
import com.peldeto.sousuo.databinding.ItemHistoryClearBinding
import qncx.external.common.R as CommonR
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class HistoryClearAdapter : BaseQuickAdapter<BrowsingHistoryClear, DataBindingHolder<ItemHistoryClearBinding>>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemHistoryClearBinding> {
        return DataBindingHolder(R.layout.item_history_clear, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHistoryClearBinding>,
        position: Int,
        item: BrowsingHistoryClear?
    ) {
        // A null item leaves the holder unchanged, so a recycled row keeps whatever it showed
        // last.
        if (item == null) return

        val binding = holder.binding

        binding.historyItem.leftString = item.title

        // The theme is read on every bind, so rows bound after a theme change pick up the new
        // colours.
        val theme = UserPreferences.useTheme()

        if (position == items.size - 1) {
            binding.historyItem.setLeftTextColor(ContextCompat.getColor(context, R.color.color_FF4342))
        } else {
            binding.historyItem.setLeftTextColor(ContextCompat.getColor(context, if (theme == AppTheme.DARK) R.color.white else R.color.color_222222))
        }

        binding.historyItem.bottomDividerLineColor = ContextCompat.getColor(context, if (theme == AppTheme.DARK) CommonR.color.color_999999 else CommonR.color.color_f2f2f2)

    }

}
