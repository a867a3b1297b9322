/*
 * Robolectric checks of shared widgets as SettingActivity, AboutActivity and BookmarkActivity
 * configure them. The checks cover shape fills and row colours under the dark theme, the version
 * label, the bookmark tabs' fills and the ClearEditText clear button. Fills are read from the
 * views' GradientDrawable backgrounds. The theme is reset to light after each test so a dark test
 * does not carry over.
 */
package com.peldeto.sousuo.common

import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.blankj.utilcode.util.AppUtils
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.BookmarkActivity
import com.peldeto.sousuo.activity.bookmark.BookmarkFragment
import com.peldeto.sousuo.activity.setting.AboutActivity
import com.peldeto.sousuo.activity.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.view.ClearEditText

/** The common widgets as the app's screens set them up. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @After
    fun lightAgain() = UserPreferences.setUseTheme(AppTheme.LIGHT)

    /**
     * Reads a shape's solid colour. The background must be a GradientDrawable with a colour state
     * list, and that list's default colour is returned.
     */
    private fun fill(view: View) = (view.background as GradientDrawable).color!!.defaultColor

    @Test
    fun darkSettingsRecolourTheirShapesAndRowsAndAboutShowsTheVersion() {
        // Set before building, so the screen applies the dark colours when it binds.
        UserPreferences.setUseTheme(AppTheme.DARK)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        fun color(id: Int) = ContextCompat.getColor(setting, id)
        assertEquals(color(R.color.color_565656), fill(setting.mBinding.shapeLinearLayout))
        val row = setting.mBinding.engineBtn
        // The engine row's first child is its label, white in the dark theme; the row's bottom
        // divider takes `color_222222`.
        assertEquals(color(R.color.white), (row.getChildAt(0) as TextView).currentTextColor)
        assertEquals(color(R.color.color_222222), row.bottomDividerLineColor)
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The version is any direct TextView child of the version view showing V followed by the
        // installed version name.
        val texts = about.mBinding.version.children.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(texts.toString(), "V${AppUtils.getAppVersionName()}" in texts)
    }

    @Test
    fun bookmarkTabsSwapTheirShapeFillsAndTheSearchBoxClearsFromItsButton() {
        val bookmarks = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        fun color(id: Int) = ContextCompat.getColor(bookmarks, id)
        // The selected tab is filled white and the other tab `color_f6f5f5`.
        bookmarks.mBinding.history.performClick()
        assertEquals(color(R.color.white), fill(bookmarks.mBinding.history))
        assertEquals(color(R.color.color_f6f5f5), fill(bookmarks.mBinding.bookmark))
        bookmarks.mBinding.bookmark.performClick()
        var fragment: BookmarkFragment? = null
        // The fragment appears after the tab switch; it is polled until it is resumed so that its
        // binding is ready.
        AppRun.until { fragment = bookmarks.supportFragmentManager.fragments.filterIsInstance<BookmarkFragment>().firstOrNull(); fragment?.isResumed == true }
        val search: ClearEditText = fragment!!.mBinding.inputKey
        search.requestFocus()
        search.setText("news")
        // Index 2 of the relative drawables is the end drawable, the clear button, present once
        // the focused field holds text.
        val clear = search.compoundDrawablesRelative[2]
        assertNotNull(clear)
        // A 600 by 80 layout puts x 590 inside the end drawable's area. The ACTION_UP there clears
        // the text and removes the button.
        search.layout(0, 0, 600, 80)
        val time = SystemClock.uptimeMillis()
        search.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 590f, 40f, 0))
        assertEquals("", search.text.toString())
        assertNull(search.compoundDrawablesRelative[2])
    }
}
