/*
 * Hosts a two-tab download screen. tabClick repaints both tab buttons for the current theme and
 * calls onNavigationItemSelectedImpl with index 0 or 1. That method hides the previous fragment
 * and shows or adds the next one in fragment_container, under a tag from keyOf. Fragments are
 * built once and cached, and lastId and mLastTab track what is shown so repeated selections are
 * skipped.
 */
package com.peldeto.sousuo.activity.download

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ActivityDownloadBinding
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.shapeview.shape.ShapeButton

class DownloadActivity : BaseActivity<ActivityDownloadBinding>() {

    /**
     * Tab now marked as selected; tabClick compares view ids against it.
     */
    private var mLastTab: View? = null

    private val fragments = SparseArray<Fragment>()

    /**
     * Index of the fragment now shown; -1 means none, and keyOf(-1) matches no tag, so the first
     * switch hides nothing.
     */
    private var lastId = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_download
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this,mBinding.publicToolbar)
        mBinding.publicToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val isDarkTheme = UserPreferences.useTheme() == AppTheme.DARK
        // Bookmark starts out selected, so it gets the highlight colours, while history keeps its
        // layout colours until a tab is clicked.
        mBinding.bookmark.setTextColor(ContextCompat.getColor(this, if (isDarkTheme) R.color.white else R.color.color_222222))
        mBinding.bookmark.shapeBuilder?.setShapeSolidColor(
            ContextCompat.getColor(
                this,
                if (isDarkTheme) R.color.color_222222 else R.color.white
            )
        )?.into(mBinding.bookmark)
        val color = ContextCompat.getColor(
            this,
            if (isDarkTheme) R.color.color_565656 else qncx.external.common.R.color.color_f6f5f5
        )
        mBinding.tabs.shapeBuilder?.setShapeSolidColor(color)?.into(mBinding.tabs)
        // On first setup this only records bookmark as selected, which matches index 0 being shown
        // on the next line.
        if (mLastTab == null) mLastTab = mBinding.bookmark else tabClick(mLastTab!!)
        onNavigationItemSelectedImpl(0)
    }

    override suspend fun main() {
        // Receives from events until the coroutine is cancelled; the received values are not used
        // here.
        while (isActive) events.receive()
    }

    fun onNavigationItemSelectedImpl(itemId: Int) {
        // Reselecting the index already shown returns at once, so no empty transaction is
        // committed.
        if (itemId == lastId) return
        val transaction = supportFragmentManager.beginTransaction()

        supportFragmentManager.findFragmentByTag(keyOf(lastId))?.let {
            transaction.hide(it)
        }

        val key = keyOf(itemId)
        // Looking up by tag lets a fragment already in the manager be shown rather than added
        // again; for example, going 0 to 1 to 0 hides fragment:1 and shows the existing
        // fragment:0.
        val existingFragment = supportFragmentManager.findFragmentByTag(key)
        if (existingFragment != null) {
            transaction.show(existingFragment)
        } else {
            val fragment = getFragmentForMenuItem(itemId)
            transaction.add(R.id.fragment_container, fragment, key)
        }
        transaction.commit()
        lastId = itemId
    }

    private fun keyOf(@IdRes itemId: Int) = "fragment:$itemId"

    private fun getFragmentForMenuItem(itemId: Int): Fragment {
        var result = fragments[itemId]
        if (result != null) return result
        // Only indices 0 and 1 have fragments; any other index throws IllegalStateException from
        // error() before anything is cached.
        when (itemId) {
            0 -> result = DownloadingFragment()
            1 -> result = DoneFragment()
            else -> error("Not found fragment for item #$itemId")
        }
        fragments.put(itemId, result)
        return result
    }

    fun tabClick(view: View) {
        // Clicking the selected tab does nothing; any other view is recorded as selected even if
        // neither branch below matches it.
        if (mLastTab != null && mLastTab!!.id == view.id) return
        mLastTab = view
        resetMenuState()
        val isDarkMode =
            UserPreferences.useTheme() == AppTheme.DARK
        var selectedTab: ShapeButton? = null
        // An unknown id leaves selectedTab null, so both tabs stay in the state set by
        // resetMenuState and the fragment is unchanged.
        when (view.id) {
            R.id.bookmark -> {
                onNavigationItemSelectedImpl(0)
                selectedTab = mBinding.bookmark
            }

            R.id.history -> {
                onNavigationItemSelectedImpl(1)
                selectedTab = mBinding.history
            }

        }
        selectedTab?.apply {
            setTextColor(
                ContextCompat.getColor(
                    this@DownloadActivity,
                    if (isDarkMode) R.color.white else R.color.color_222222
                )
            )
            shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(
                    this@DownloadActivity,
                    if (isDarkMode) R.color.color_222222 else R.color.white
                )
            )?.into(this)
        }
    }

    private fun resetMenuState() {
        mBinding.bookmark.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_999999))
        mBinding.history.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_999999))
        val isDarkMode =
            UserPreferences.useTheme() == AppTheme.DARK
        val color =
            ContextCompat.getColor(
                this,
                if (isDarkMode) R.color.color_565656 else qncx.external.common.R.color.color_f6f5f5
            )
        mBinding.bookmark.shapeBuilder?.setShapeSolidColor(color)?.into(mBinding.bookmark)
        mBinding.history.shapeBuilder?.setShapeSolidColor(color)?.into(mBinding.history)
    }
}
