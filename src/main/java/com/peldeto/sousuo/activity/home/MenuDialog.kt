/*
 * A bottom dialog shows browser actions in a four-column grid. When an entry is tapped, the dialog
 * passes it to the block callback and then closes. initView fills in a fixed list of eleven
 * entries and colors the background, the divider and the title for the current theme. bindView
 * shows the logo and title from browserInfo. onStart widens the window to the full screen width
 * and anchors it to the bottom. The clearOption view sends a separate "详情" entry, but only when
 * the page has a URL.
 */
package com.peldeto.sousuo.activity.home

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.peldeto.sousuo.AppResources
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.business.entity.HomeMenuItem
import com.peldeto.sousuo.databinding.DialogMenuHomeBinding
import com.peldeto.sousuo.utils.loadImgUrlChat

import qncx.external.common.ResourceIds
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

class MenuDialog(
    val browserInfo: BrowserInfo,
    val block: ((HomeMenuItem) -> Unit) = {}
) :
    BaseDialog<DialogMenuHomeBinding>(ResourceIds.style.BottomDialogs) {

    // Created on first use in initView, so one adapter instance lives for the dialog's lifetime.
    private val mAdapter by lazy { HomeMenuAdapter() }

    override fun getLayoutRes(): Int = AppResources.layout.dialog_menu_home

    override fun initView(view: View) {
        with(mBinding.menuRv) {
            // Four columns hold the eleven entries in three rows, with the last row holding three
            // cells.
            layoutManager = GridLayoutManager(this@MenuDialog.context, 4)
            adapter = mAdapter
        }
        val useTheme = UserPreferences.useTheme()
        mAdapter.submitList(mutableListOf<HomeMenuItem>().apply {
            add(HomeMenuItem(AppResources.drawable.ico_shuqianlishi, "书签历史", "书签历史"))
            add(HomeMenuItem(AppResources.drawable.ico_xiazaiguanli, "下载管理", "下载管理"))
            // Only the displayed label changes with the theme; the third argument stays "夜间模式" in
            // both themes, so a handler that matches on it sees the same value either way.
            add(HomeMenuItem(AppResources.drawable.ico_anse, if(useTheme == AppTheme.DARK) "白天模式" else "夜间模式", "夜间模式"))
            add(HomeMenuItem(AppResources.drawable.ico_tianjiashuqian, "添加书签", "添加书签"))
            add(HomeMenuItem(AppResources.drawable.ico_tianjia_add, "添加到主页", "添加到主页"))
            add(HomeMenuItem(AppResources.drawable.ico_shuaxin, "刷新", "刷新"))
            add(HomeMenuItem(AppResources.drawable.ico_wuhenliulan, "无痕浏览", "无痕浏览"))
            add(HomeMenuItem(AppResources.drawable.ico_xinkai, "新标签", "新标签"))
            add(HomeMenuItem(AppResources.drawable.ico_shezhi, "设置", "设置"))
            add(HomeMenuItem(AppResources.drawable.ico_fenxiang, "分享", "分享"))
            add(HomeMenuItem(AppResources.drawable.ico_guanbi_home, "关闭", "关闭"))
        })
        // shapeBuilder may be null; the safe calls then skip repainting the background color
        // without failing.
        mBinding.main.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(mBinding.main.context,if(useTheme == AppTheme.DARK)AppResources.color.color_565656 else ResourceIds.color.white))
            ?.into(mBinding.main)
        mBinding.line.setBackgroundColor(ContextCompat.getColor(mBinding.main.context,if(useTheme == AppTheme.DARK) ResourceIds.color.color_666666 else ResourceIds.color.color_f2f2f2))
        mBinding.title.setTextColor(ContextCompat.getColor(mBinding.main.context,if(useTheme == AppTheme.DARK) ResourceIds.color.white else ResourceIds.color.color_222222))
        // The tapped entry goes to block before dismiss; a null item skips the callback, but the
        // dialog still closes.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { block.invoke(it) }
            dismiss()
        }
        mBinding.clearOption.setOnClickListener {
            // With no page URL, the tap is ignored and the dialog stays open.
            if(browserInfo.url == null) return@setOnClickListener
            // A "详情" entry built here with an icon value of 1; it is not part of the grid list.
            block.invoke(HomeMenuItem(1,"详情","详情"))
            dismiss()
        }
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.apply {
            dimAmount = this@MenuDialog.dimAmount
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // A positive height from the dialog's height field is used as is; zero or a negative
            // value falls back to WRAP_CONTENT.
            if (this@MenuDialog.height > 0) {
                height = this@MenuDialog.height
            } else {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            gravity = Gravity.BOTTOM
        }?.let {
            dialog?.window?.attributes = it
        }
    }

    override suspend fun bindView(view: View): View {
        mBinding.placeholding.loadImgUrlChat(browserInfo.logo.toString())
        // A null title falls back to "主页".
        mBinding.title.text = browserInfo.title ?: "主页"
        return view
    }
}
