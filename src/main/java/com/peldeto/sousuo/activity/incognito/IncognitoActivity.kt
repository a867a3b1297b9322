/*
 * Hosts two pages in one container, an incognito start page at index 0 and a BrowserFragment at
 * index 1, and switches between them by hiding and showing tagged fragments. initView turns on
 * incognito mode in UserPreferences and selects page 0. main then wires the back, back-option and
 * title buttons and drains the events channel until the scope ends. Fragments are cached in a
 * SparseArray keyed by page index, filled when created or found by tag. onOpenPage and
 * onVisitBrowser reach the browser only through that cache, and onBrowserInfo takes page info back
 * to set the title.
 */
package com.peldeto.sousuo.activity.incognito

import android.util.SparseArray
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.browser.BrowserFragment
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.databinding.ActivityIncognitoBinding
import com.peldeto.sousuo.utils.onCenterToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.UserPreferences

@AndroidEntryPoint(BaseActivity::class)
class IncognitoActivity : Hilt_IncognitoActivity<ActivityIncognitoBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_incognito

    /**
     * Index of the shown page; -1 before the first selection, so the first call to
     * onNavigationItemSelectedImpl never returns early.
     */
    private var lastId: Int = -1
    /**
     * Set by the first tap on backBtn; after that, taps go to the back dispatcher. Nothing in this
     * file sets it back to false.
     */
    var isBack = false

    override fun initView() {
        initImmersionBar()
        UserPreferences.incognitoMode = true
        onNavigationItemSelectedImpl(0)
    }

    override suspend fun main() {
        mBinding.backBtn.setOnClickListener {
            if (!isBack) {
                isBack = true
                onCenterToast("再按一次退出")
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        mBinding.backOption.setOnClickListener {
            // On the start page this closes the activity; on the browser page it asks the browser
            // to go back one page.
            if (lastId == 0) {
                finish()
            } else {
                onVisitBrowser("BROWSER_TYPE_PAGE_BACK", "")
            }
        }
        mBinding.titleTab.setOnClickListener {
            onNavigationItemSelectedImpl(0)
        }
        // Keep handling events while the activity scope is active
        while (isActive) {
            events.receive()
        }
    }

    /**
     * Tag for a page index, e.g. 1 gives "fragment:1".
     */
    private fun keyOf(@IdRes itemId: Int) = "fragment:$itemId"

    /**
     * Only "BROWSER_TYPE_INFO" with a BrowserInfo payload is handled; other types or payloads are
     * ignored, and a null title falls back to a fixed string.
     */
    fun onBrowserInfo(type: String, data: Any) {
        when (type) {
            "BROWSER_TYPE_INFO" -> {
                if (data is BrowserInfo) {
                    mBinding.title.text = data.title ?: "主页"
                }
            }

        }

    }


    fun onNavigationItemSelectedImpl(itemId: Int) {
        // Reselecting the shown page commits nothing.
        if (itemId == lastId) return
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments are hidden and shown by tag, never replaced, so each keeps its state across
        // switches.
        // Before the first selection the other page is there only when restored with the activity.
        supportFragmentManager.findFragmentByTag(keyOf(if (lastId == -1) 1 - itemId else lastId))?.let {
            transaction.hide(it)
        }
        val key = keyOf(itemId)
        supportFragmentManager.findFragmentByTag(key)?.let {
            // Fragments found by tag, such as after the activity is recreated, are put back in the
            // cache so onVisitBrowser can reach them.
            fragments.put(itemId, it)
            transaction.show(it)
        } ?: run {
            transaction.add(R.id.fragment_container, getFragmentForMenuItem(itemId), key)
        }
        transaction.commit()
        lastId = itemId
    }
    fun onOpenPage(itemId: Int, search: String? = null) {
        onNavigationItemSelectedImpl(itemId)
        // The search is forwarded only when the browser page is cached as a BrowserFragment.
        if (itemId == 1 && search != null && fragments.get(itemId) is BrowserFragment) {
            onVisitBrowser("BROWSER_TYPE_SEARCH", search)
        }
    }

    fun onVisitBrowser(type: String, data: Any) {
        // Needs more than one cached page and a BrowserFragment at key 1; otherwise the request is
        // dropped.
        if (fragments.size() > 1 && fragments.get(1) is BrowserFragment) {
            val browserFragment = (fragments.get(1)) as BrowserFragment
            // Forward the request once the browser's WebView reports it is initialized
            browserFragment.webViewInit.observe(this) {
                if (it) {
                    browserFragment.onBrowserInfo(type, data)
                }
            }

        }

    }

    /**
     * Page index to fragment cache shared by navigation, onOpenPage and onVisitBrowser.
     */
    private val fragments = SparseArray<Fragment>()


    /**
     * Returns the cached fragment, or creates one for index 0 or 1 and caches it; any other index
     * throws IllegalStateException.
     */
    private fun getFragmentForMenuItem(itemId: Int): Fragment {
        val fragment: Fragment
        val cached = fragments.get(itemId)
        if (cached != null) {
            fragment = cached
        } else {
            fragment = when (itemId) {
                0 -> {
                    IncognitoFragment()
                }

                1 -> {
                    BrowserFragment()
                }

                else -> {
                    throw IllegalStateException("Not found fragment for item #$itemId")
                }
            }
            fragments.put(itemId, fragment)
        }
        return fragment
    }
}
