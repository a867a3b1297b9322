/*
 * Shows the home page's search engines either as a horizontal strip of items or as grid cells,
 * chosen per item by its itemType. Both layouts make the title white when the theme is DARK or
 * incognito mode is on. An engine whose isSys is not false, or one named "添加", gets no icon
 * padding; every other engine gets 5dp on each side. The "添加" entry shows the ico_tianjia drawable
 * in place of a remote icon. A close button is shown only on items marked for deletion.
 */
package com.peldeto.sousuo.activity.home

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.AppResources
import com.peldeto.sousuo.databinding.ItemEngineHomeBinding
import com.peldeto.sousuo.databinding.ItemEngineHomeLineBinding
import com.peldeto.sousuo.utils.loadImgUrlBg

import com.blankj.utilcode.util.SizeUtils

import qncx.external.common.compat.isVisible
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class EngineAdapter : BaseMultiItemAdapter<EngineInfo>() {

    init {
        addItemType(ITEM_TYPE_LINE, object :
            OnMultiItemAdapterListener<EngineInfo, DataBindingHolder<ItemEngineHomeLineBinding>> {
            override fun onBind(
                holder: DataBindingHolder<ItemEngineHomeLineBinding>,
                position: Int,
                item: EngineInfo?
            ) {
                val param = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Margins come from the row's place in the list; every row gets 8dp above and
                // below. For five items, row 0 gets 20dp left and 10dp right, row 4 gets 10dp left
                // and 20dp right, and rows 1 to 3 get 10dp on both sides. With one item, row 0 is
                // also the last row, so this first branch wins and it gets 10dp left and 20dp
                // right.
                if (holder.layoutPosition == itemCount - 1) {
                    param.setMargins(SizeUtils.dp2px(10f), SizeUtils.dp2px(8f), SizeUtils.dp2px(20f), SizeUtils.dp2px(8f))
                } else if (holder.layoutPosition == 0) {
                    param.setMargins(SizeUtils.dp2px(20f), SizeUtils.dp2px(8f), SizeUtils.dp2px(10f), SizeUtils.dp2px(8f))
                } else {
                    param.setMargins(SizeUtils.dp2px(10f), SizeUtils.dp2px(8f), SizeUtils.dp2px(10f), SizeUtils.dp2px(8f))
                }
                holder.itemView.layoutParams = param
                // This check comes after the layout params are set, so even a null item keeps the
                // strip's spacing; its other views are left as a recycled holder had them.
                if (item == null) {
                    return
                }
                with(holder.binding) {
                    val useTheme = UserPreferences.useTheme()
                    title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (useTheme == AppTheme.DARK || UserPreferences.incognitoMode) AppResources.color.white else AppResources.color.color_222222
                        )
                    )
                    title.text = item.name
                    engine.loadImgUrlBg(item.iconUrl,if(UserPreferences.incognitoMode) 48 else 1)
                    // isSys is compared with false, so both null and true count as a built-in
                    // engine and get zero padding. Only an explicit false adds the 5dp inset
                    // around a user-added icon.
                    if (item.isSys != false || item.name == "添加") {
                        engine.setPadding(0, 0, 0, 0)
                    } else {
                        engine.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f))
                    }
                    // The "添加" entry gets ico_tianjia as both placeholder and error drawable and
                    // is cached on disk. Any other name loads iconUrl with the same second
                    // argument as the call above.
                    if (item.name == "添加") {
                        Glide.with(context).load("")
                            .placeholder(AppResources.drawable.ico_tianjia)
                            .error(AppResources.drawable.ico_tianjia)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(engine)
                    } else engine.loadImgUrlBg(item.iconUrl,if(UserPreferences.incognitoMode) 48 else 1)
                    // The close button shows only when isDelete is exactly true; null and false
                    // both hide it.
                    close.isVisible(item.isDelete == true)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<ItemEngineHomeLineBinding> {
                return DataBindingHolder(AppResources.layout.item_engine_home_line, parent)
            }
        })
            .addItemType(ITEM_TYPE_GRID, object :
                OnMultiItemAdapterListener<EngineInfo, DataBindingHolder<ItemEngineHomeBinding>> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemEngineHomeBinding> {
                    return DataBindingHolder(AppResources.layout.item_engine_home, parent)
                }

                override fun onBind(
                    holder: DataBindingHolder<ItemEngineHomeBinding>,
                    position: Int,
                    item: EngineInfo?
                ) {
                    if (item == null) {
                        return
                    }
                    with(holder.binding) {
                        val useTheme = UserPreferences.useTheme()
                        title.setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (useTheme == AppTheme.DARK || UserPreferences.incognitoMode) AppResources.color.white else AppResources.color.color_222222
                            )
                        )
                        title.text = item.name
                        // Same padding rule as the strip layout: null or true isSys, or the "添加"
                        // name, gives zero padding.
                        if (item.isSys != false || item.name == "添加") {
                            engine.setPadding(0, 0, 0, 0)
                        }else{
                            engine.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f))
                        }
                        if (item.name == "添加") {
                            Glide.with(context).load("")
                                .placeholder(AppResources.drawable.ico_tianjia)
                                .error(AppResources.drawable.ico_tianjia)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(engine)
                        } else engine.loadImgUrlBg(item.iconUrl,if(UserPreferences.incognitoMode) 48 else 24)
                        close.isVisible(item.isDelete == true)
                    }
                }
            })
            .onItemViewType { position, list ->
                if (list[position].itemType == "LINE") ITEM_TYPE_LINE else ITEM_TYPE_GRID
            }
    }

    companion object {
        /**
         * View type ids registered with addItemType and returned by onItemViewType; the two must
         * stay distinct.
         */
        private const val ITEM_TYPE_LINE = 0
        private const val ITEM_TYPE_GRID = 1
    }
}
