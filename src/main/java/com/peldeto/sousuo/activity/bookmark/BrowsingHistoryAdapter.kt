/*
 * Binds one list of BrowsHistory records into two kinds of rows, date headers and page entries,
 * picked per record by its itemType string. Header rows show getTimeDescription of createTime;
 * entry rows show title, logo, url, an HH:mm time and a selection icon. The isEdit flag and the
 * theme are read only at bind time, so rows already on screen keep their old state until they are
 * rebound.
 */
package com.peldeto.sousuo.activity.bookmark

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R.color
import com.peldeto.sousuo.R.drawable
import com.peldeto.sousuo.R.layout
import com.peldeto.sousuo.databinding.ItemBrowseHistoryBinding
import com.peldeto.sousuo.databinding.ItemBrowseHistoryTimeBinding
import com.peldeto.sousuo.utils.getTimeDescription
import com.peldeto.sousuo.utils.loadImgUrlChat
import qncx.external.common.R as ResourceIds
import qncx.external.common.compat.isVisible
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import com.blankj.utilcode.util.TimeUtils
import java.util.Date

/**
 * 描述  浏览记录
 */
class BrowsingHistoryAdapter : BaseMultiItemAdapter<BrowsHistory>() {
    /**
     * View type ids returned by onItemViewType; each id maps to one listener registered in init.
     */
    companion object {
        private const val ITEM_TYPE_TIME = 0
        private const val ITEM_TYPE_URL = 1
    }

    /**
     * Read only inside the entry onBind, so changing it affects already bound rows only after they
     * are rebound, e.g. through notifyDataSetChanged.
     */
    var isEdit = false

    init {
        // addItemType returns the adapter, so both registrations and onItemViewType chain in one
        // expression.
        addItemType(
            ITEM_TYPE_TIME,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BrowsHistory, DataBindingHolder<ItemBrowseHistoryTimeBinding>> {
                // false means the header takes one span in a grid or staggered layout, not the
                // full row width.
                override fun isFullSpanItem(position: Int): Boolean {
                    return false
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemBrowseHistoryTimeBinding> {
                    return DataBindingHolder(layout.item_browse_history_time, parent)
                }

                override fun onBind(
                    holder: DataBindingHolder<ItemBrowseHistoryTimeBinding>,
                    position: Int,
                    item: BrowsHistory?
                ) {
                    // A null item binds nothing and leaves the recycled view showing whatever it
                    // last held.
                    item ?: return
                    val mBinding = holder.binding
                    //UI动态适配
                    val currentTheme = UserPreferences.useTheme()
                    // The theme is read on every bind, so a theme switch shows up as rows are
                    // rebound; only DARK selects color_999999.
                    val isDarkTheme = currentTheme == AppTheme.DARK
                    mBinding.title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (isDarkTheme) ResourceIds.color.color_999999
                            else color.color_666666
                        )
                    )
                    // A null createTime is passed as 0, the epoch.
                    mBinding.title.text = getTimeDescription(item.createTime ?: 0L)
                }

                // Returning false lets RecyclerView drop a holder that failed to recycle instead
                // of reusing it.
                override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
                    return false
                }

                override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {

                }

                override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
                }

                override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

                }
            }
        ).addItemType(
            ITEM_TYPE_URL,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BrowsHistory, DataBindingHolder<ItemBrowseHistoryBinding>> {
                override fun isFullSpanItem(position: Int): Boolean {
                    return false
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemBrowseHistoryBinding> {
                    return DataBindingHolder(layout.item_browse_history, parent)
                }

                override fun onBind(
                    holder: DataBindingHolder<ItemBrowseHistoryBinding>,
                    position: Int,
                    item: BrowsHistory?
                ) {
                    item ?: return
                    val mBinding = holder.binding
                    mBinding.title.text = item.title
                    // toString on a null logo or url gives the text "null", which is then what
                    // gets loaded or shown.
                    mBinding.icon.loadImgUrlChat(item.logo.toString())
                    mBinding.titleSub.text = item.url.toString()
                    // The selection icon is visible only while the adapter is in edit mode.
                    mBinding.select.isVisible(isEdit)
                    // Only isCheck == true shows the selected icon; false and null both show
                    // ico_select_not.
                    mBinding.select.setImageResource(
                        if (item.isCheck == true) drawable.ico_select else drawable.ico_select_not
                    )
                    // A null createTime becomes Date(0), formatted in the device time zone, e.g.
                    // "08:00" on a UTC+8 device.
                    mBinding.time.text =
                        TimeUtils.getSafeDateFormat("HH:mm").format(Date(item.createTime ?: 0L))

                    //UI动态适配
                    val currentTheme = UserPreferences.useTheme()
                    val isDarkTheme = currentTheme == AppTheme.DARK
                    // The entry background and title colour follow the same dark/light split as
                    // the header, re-read on each bind.
                    mBinding.bookMain.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            if (isDarkTheme) color.color_565656
                            else color.white
                        )
                    )
                    mBinding.title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (isDarkTheme) color.white
                            else color.color_222222
                        )
                    )
                }

                override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
                    return false
                }

                override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {

                }

                override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
                }

                override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

                }

            }
        ).onItemViewType { position, list ->
            if (list[position].itemType == "BOOKMARK_URL") {
                // The match is exact and case-sensitive: only an itemType of "BOOKMARK_URL" gets
                // the entry layout.
                ITEM_TYPE_URL
            } else {
                // Every other itemType, null included, gets a date header.
                ITEM_TYPE_TIME
            }
        }
    }
}
