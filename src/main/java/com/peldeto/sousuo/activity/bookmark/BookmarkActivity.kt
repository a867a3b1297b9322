/*
 * Shows two pages, bookmarks (index 0) and browsing history (index 1), in one container below two
 * tab views. Each page fragment is added once under a tag built from its index. After that it is
 * only hidden or shown, so a page keeps its state while the other is visible. tabClick resets both
 * tabs to the unselected colors, highlights the chosen one and switches the page. Every color is
 * picked from UserPreferences.useTheme() at call time.
 */
package com.peldeto.sousuo.activity.bookmark

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ActivityBookmarkBinding
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class BookmarkActivity : BaseActivity<ActivityBookmarkBinding>() {

    /**
     * Caches fragments created by getFragmentForMenuItem, keyed by index. It is used only when the
     * FragmentManager has no fragment under that index's tag, so fragments restored after
     * recreation are found by tag instead.
     */
    private val fragments = SparseArray<Fragment>()

    /** 上次选中的*/
    private var lastId: Int = -1
    /**
     * Tab view currently highlighted; tabClick compares its id with the clicked view to ignore
     * repeat clicks.
     */
    private var mLastTab: View? = null

    /**
     * Takes each item from events and discards it, looping until the coroutine is no longer
     * active.
     */
    override suspend fun main() {
        while (isActive) {
            events.receive()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bookmark

    /**
     * Colors the bookmark tab as selected and the tab strip background for the current theme, then
     * shows page 0.
     */
    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.publicToolbar)
        mBinding.publicToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        //Theme.DARK
        if(UserPreferences.useTheme()== AppTheme.DARK){
            mBinding.bookmark.setTextColor(ContextCompat.getColor(this,R.color.white))
            mBinding.bookmark.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this,R.color.color_222222))?.into(mBinding.bookmark)
            mBinding.tabs.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this,R.color.color_565656))?.into(mBinding.tabs)
        }else{
            mBinding.bookmark.setTextColor(ContextCompat.getColor(this,R.color.color_222222))
            mBinding.bookmark.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this,R.color.white))?.into(mBinding.bookmark)
            mBinding.tabs.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this,qncx.external.common.R.color.color_f6f5f5))?.into(mBinding.tabs)
        }

        if(mLastTab == null){
            mLastTab = mBinding.bookmark
        }else{
            mLastTab?.let { tabClick(it) }
        }
        onNavigationItemSelectedImpl(0)
    }


    /**tab视图选择*/
    fun tabClick(view: View){
        // Clicking the tab that is already selected returns before any recoloring or fragment
        // change.
        if(mLastTab?.id == view.id){
            return
        }
        mLastTab = view
        // Both tabs go to grey text first, so only the chosen one ends highlighted. For example,
        // in dark theme the unselected background is color_565656 and the selected one is
        // color_222222 with white text.
        resetMenuState()
        val useTheme =  UserPreferences.useTheme()
        when(view.id){
            R.id.bookmark ->{
                onNavigationItemSelectedImpl(0)
                mBinding.bookmark.setTextColor(ContextCompat.getColor(this,if(useTheme == AppTheme.DARK) R.color.white else  R.color.color_222222))
                mBinding.bookmark.shapeBuilder?.setShapeSolidColor(
                    ContextCompat.getColor(
                        this,
                        if (useTheme == AppTheme.DARK) R.color.color_222222 else R.color.white
                    )
                )?.into(mBinding.bookmark)
            }
            R.id.history ->{
                onNavigationItemSelectedImpl(1)
                mBinding.history.setTextColor(ContextCompat.getColor(this,if(useTheme == AppTheme.DARK) R.color.white else  R.color.color_222222))
                mBinding.history.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this,if(useTheme == AppTheme.DARK) R.color.color_222222 else  R.color.white))?.into(mBinding.history)
            }
        }
    }
    private fun resetMenuState(){
        mBinding.bookmark.setTextColor(ContextCompat.getColor(this,qncx.external.common.R.color.color_999999))
        mBinding.history.setTextColor(ContextCompat.getColor(this,qncx.external.common.R.color.color_999999))
        if(UserPreferences.useTheme() == AppTheme.DARK){
            mBinding.bookmark.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this,R.color.color_565656))?.into(mBinding.bookmark)
            mBinding.history.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this,R.color.color_565656))?.into(mBinding.history)
        }else{
            mBinding.bookmark.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this,qncx.external.common.R.color.color_f6f5f5))?.into(mBinding.bookmark)
            mBinding.history.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this,qncx.external.common.R.color.color_f6f5f5))?.into(mBinding.history)
        }
    }

    /**
     * Returns the cached fragment for the index, or creates and caches one: BookmarkFragment for 0
     * and BrowsingHistoryFragment for 1. Any other index throws IllegalStateException through
     * error().
     */
    private fun getFragmentForMenuItem(itemId: Int): Fragment {
        return fragments[itemId] ?: when (itemId) {
            0 -> BookmarkFragment()
            1 -> BrowsingHistoryFragment()
            else -> error("Not found fragment for item #$itemId")
        }.also {
            fragments.put(itemId, it)
        }
    }

    /**
     * Builds the tag used both to add and to look up a page, e.g. index 1 gives "fragment:1".
     * Keeping one format lets restored fragments be matched.
     */
    private fun keyOf(@IdRes itemId: Int): String = "fragment:$itemId"

    fun onNavigationItemSelectedImpl(itemId: Int) {
        // Reselecting the current index does nothing. lastId starts at -1, so the first call hides
        // the other page, which exists only when the activity was recreated with it.
        if (itemId == lastId) return
        val fragmentManager = supportFragmentManager
        fragmentManager.commit {
            // Hide the last fragment
            fragmentManager.findFragmentByTag(keyOf(if (lastId == -1) 1 - itemId else lastId))?.let { lastFragment ->
                hide(lastFragment)
            }

            // Show or add the fragment
            val key = keyOf(itemId)
            // If a fragment with this tag already exists, for example after recreation, it is
            // shown. Otherwise a new or cached one is added to fragment_container under the key.
            fragmentManager.findFragmentByTag(key)?.let { currentFragment ->  // try to show current fragment
                show(currentFragment)
            } ?: getFragmentForMenuItem(itemId).also { currentFragment -> // add current fragment
                add(R.id.fragment_container, currentFragment, key)
            }
        }
        // The transaction is only scheduled by commit, but lastId changes now, so a quick second
        // call with the same index is still ignored.
        lastId = itemId
    }
}
