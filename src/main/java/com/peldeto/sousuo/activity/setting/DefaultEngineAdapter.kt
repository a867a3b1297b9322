/*
 * Shows each search engine as a themed row with its name, icon and a check mark, and only the row
 * at selectPosition gets the selected icon. The owner sets selectPosition and must then refresh
 * the rows itself, because changing the field does not redraw anything. Theme colors are read from
 * UserPreferences on every bind, so a theme change shows up as rows are rebound.
 */
package com.peldeto.sousuo.activity.setting

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemEngineSetBinding
import com.peldeto.sousuo.utils.loadImgUrlBg
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class DefaultEngineAdapter :
    BaseQuickAdapter<EngineInfo, DataBindingHolder<ItemEngineSetBinding>>() {

    /**
     * Index of the checked row. It starts at 0, so the first row shows as selected until the owner
     * changes it.
     */
    var selectPosition = 0

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemEngineSetBinding>,
        position: Int,
        item: EngineInfo?
    ) {
        // With a null item the recycled row keeps whatever it showed last.
        item?.let {
            val binding = holder.binding
            val theme = UserPreferences.useTheme()
            binding.title.setTextColor(
                ContextCompat.getColor(
                    context, if (theme == AppTheme.DARK)
                        R.color.white else R.color.color_222222
                )
            )
            // If getShapeBuilder returns null, the chain stops and the row background color is not
            // applied.
            binding.mainBg.getShapeBuilder()?.setShapeSolidColor(
                ContextCompat.getColor(
                    context,
                    if (theme == AppTheme.DARK) R.color.color_565656 else R.color.white
                )
            )?.into(binding.mainBg)

            // Every bind sets one of the two icons, so a recycled row never keeps an old check
            // mark.
            binding.select.setImageResource(
                if (selectPosition == position) {
                    R.drawable.ico_select
                } else {
                    R.drawable.ico_select_not
                }
            )

            binding.title.text = item.name
            binding.logo.loadImgUrlBg(item.iconUrl)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemEngineSetBinding> =
        DataBindingHolder(R.layout.item_engine_set, parent)
}
