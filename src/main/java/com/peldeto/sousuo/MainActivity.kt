/*
 * Hosts a two-page screen, with page 0 a HomeFragment and page 1 a BrowserFragment, and switches
 * between them by hiding and showing fragments tagged "fragment:<index>". Those fragments are
 * cached in the fragments SparseArray. Clicks on the bottom bar, choices in the menu dialog and
 * results returned by LabelActivity or BookmarkActivity all pass through
 * onNavigationItemSelectedImpl to pick a page. They then call onVisitBrowser to send the browser
 * page a command string and a payload. A command is delivered only once the page's webViewInit
 * LiveData reports true. The browser page reports back through onBrowserInfo, and the BrowserInfo
 * it stores feeds the menu, share and details actions.
 */
package com.peldeto.sousuo

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.peldeto.sousuo.activity.bookmark.BookmarkActivity
import com.peldeto.sousuo.activity.browser.BrowserFragment
import com.peldeto.sousuo.activity.download.DownloadActivity
import com.peldeto.sousuo.activity.home.HomeFragment
import com.peldeto.sousuo.activity.home.MenuDialog
import com.peldeto.sousuo.activity.home.UrlDetailsDialog
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.activity.label.LabelActivity
import com.peldeto.sousuo.activity.setting.SettingActivity
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.databinding.ActivityMainBinding
import com.peldeto.sousuo.utils.onCenterToast
import com.peldeto.sousuo.utils.onLabelInfoCount
import com.peldeto.sousuo.utils.ttad.TTAdUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import qncx.external.common.Global
import qncx.external.common.base.BaseActivity
import qncx.external.common.compat.gone
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.getIntent
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Index of the page now shown; -1 means nothing has been selected yet.
     * onNavigationItemSelectedImpl reads it to ignore a repeated selection and to find the page to
     * hide.
     */
    private var lastId: Int = -1
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {

        // The optional "data" extra is only logged and has no other effect.
        val text = intent.getStringExtra("data")
        if (text != null) {
            LogUtils.d("传递的数据", text)
        }else{
            LogUtils.d("传递的数据", "没有数据传递")
        }

        // Text and stroke colors are chosen once, here, from the stored theme. The night-mode menu
        // item therefore relaunches the app instead of recoloring the views in place.
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.countTv.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.white))
            mBinding.title.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.white))
            mBinding.title.shapeBuilder
                ?.setShapeStrokeColor(ContextCompat.getColor(this@MainActivity, R.color.white))
                ?.into(mBinding.title)
        }else{
            mBinding.countTv.setTextColor(ContextCompat.getColor(this@MainActivity,R.color.color_222222))
            mBinding.title.setTextColor(ContextCompat.getColor(this@MainActivity,R.color.color_222222))
            mBinding.title.shapeBuilder
                ?.setShapeStrokeColor(ContextCompat.getColor(this@MainActivity, R.color.color_222222))
                ?.into(mBinding.title)
        }
        // Selects the home page at start. Because lastId is still -1, this also hides a browser
        // page restored under tag "fragment:1".
        onNavigationItemSelectedImpl(0)
    }

    /**
     * Wires the listeners and loads the banner, then stays suspended in the receive loop until the
     * coroutine scope is cancelled.
     */
    override suspend fun main() {
        mBinding.closeBtns.setOnClickListener {
            mBinding.bannerBody.gone()
        }
        TTAdUtils.loadTTBanner(mBinding.bannerContainer, mBinding.bannerBody)
        mBinding.homeOption.setOnClickListener {
            onNavigationItemSelectedImpl(0)
            // After switching to page 0, the home page is reset to its default UI. The safe cast
            // skips this if page 0 is not a HomeFragment.
            if (fragments.size() > 0) {
                val fragment = fragments[0] as? HomeFragment
                fragment?.setDefaultUI()
            }
        }
        mBinding.pageCount.setOnClickListener {
            // Started through mLaunch so that the label list's result is handled by the callback
            // at the end of this class.
            mLaunch.launch(LabelActivity::class.getIntent())
        }
        mBinding.backOption.setOnClickListener {
            onVisitBrowser("BROWSER_TYPE_PAGE_BACK", "")
        }
        mBinding.menuOption.setOnClickListener {
            MenuDialog(browserInfo) { item ->
                when (item.type) {
                    "分享" -> {
                        // Shares the current page URL, or the saved SHARE_URL preference when no
                        // page URL is known.
                        val url = if (browserInfo.url.isNullOrEmpty()) {
                            SPUtils.getInstance("").getString("SHARE_URL", "")
                        } else {
                            browserInfo.url.toString()
                        }
                        shareUrl(url!!)
                    }

                    "刷新" -> {
                        onVisitBrowser("BROWSER_TYPE_REFRESH", "")
                    }

                    "详情" -> {
                        UrlDetailsDialog(browserInfo).onShow(supportFragmentManager.beginTransaction())
                    }

                    "设置" -> {
                        startActivity(SettingActivity::class.getIntent())
                    }

                    "新标签" -> {
                        // When only the home page exists (count 1), the browser page is created
                        // first, because onVisitBrowser does nothing until a second page is
                        // present.
                        val fragmentCount = fragments.size()
                        if (fragmentCount == 1) {
                            onNavigationItemSelectedImpl(1)
                            onVisitBrowser(
                                "BROWSER_TYPE_ADD_LABEL", ""
                            )
                        } else {
                            onVisitBrowser(
                                "BROWSER_TYPE_ADD_LABEL", ""
                            )
                        }
                    }

                    "书签历史" -> {
                        mLaunch.launch(BookmarkActivity::class.getIntent())
                    }

                    "下载管理" -> {
                        startActivity(DownloadActivity::class.getIntent())
                    }

                    "夜间模式" -> {
                        // Confirming flips the theme between DARK and LIGHT and relaunches the
                        // app, since colors are applied only in initView.
                        PromptDialog().setConfirmListener(object :
                            PromptDialog.ConfirmHandleListener {
                            override fun bindView(
                                dialog: PromptDialog, view: PromptDialog.PromptModel
                            ) {
                                view.run {
                                    setShowCancel(true)
                                    setMsgText("更改主题，会重启应用生效,是否继续?")
                                    promptConfirm.setOnClickListener {
                                        dialog.dismiss()
                                        val theme = UserPreferences.useTheme()
                                        UserPreferences.setUseTheme(
                                            if (theme == AppTheme.DARK) AppTheme.LIGHT else AppTheme.DARK
                                        )
                                        AppUtils.relaunchApp()
                                    }
                                }
                            }
                        }).onShow(supportFragmentManager.beginTransaction())
                    }

                    "无痕浏览" -> {
                        startActivity(IncognitoActivity::class.getIntent())
                    }

                    "添加书签" -> {
                        onVisitBrowser("BROWSER_TYPE_ADD_BOOKMARK", "")
                    }

                    "添加到主页" -> {
                        // Same rule as for a new label: the browser page must exist before the
                        // command can reach it.
                        val fragmentCount = fragments.size()
                        if (fragmentCount == 1) {
                            onNavigationItemSelectedImpl(1)
                            onVisitBrowser("BROWSER_TYPE_ADD_HOME", "")
                        } else {
                            onVisitBrowser("BROWSER_TYPE_ADD_HOME", "")
                        }
                    }
                }
            }.onShow(supportFragmentManager.beginTransaction())
        }
        // Consume events for as long as the activity scope is active
        while (isActive) {
            events.receive()
        }
    }

    override fun onStart() {
        super.onStart()
        // Incognito mode is switched off every time this screen becomes visible, and the home
        // background image is reloaded.
        UserPreferences.incognitoMode = false
        val homeImage = UserPreferences.homeImage
        Glide.with(this).load(homeImage).into(mBinding.bgImg)
        launch {
            // Badge rule: a count above 9 shows "9+", 0 shows nothing, and any other count shows
            // the number. For example, 12 gives "9+" and 3 gives "3".
            onLabelInfoCount { num ->
                mBinding.countTv.text = when {
                    num > 9 -> "9+"
                    num == 0 -> ""
                    else -> num.toString()
                }
            }
        }
    }

    /**
     * Returns the cached page, or creates one (0 gives home, 1 gives browser, any other index
     * throws) and caches it. Later lookups by index then return that same instance.
     */
    private fun getFragmentForMenuItem(@IdRes itemId: Int): Fragment {
        val fragment = fragments.get(itemId)
        if (fragment != null) {
            return fragment
        }
        return when (itemId) {
            0 -> HomeFragment()
            1 -> BrowserFragment()
            else -> {
                throw IllegalStateException("Not found fragment for item #$itemId")
            }
        }.also { fragments.put(itemId, it) }
    }

    /**
     * Builds the fragment tag, for example 1 becomes "fragment:1". Using the same tag on add and
     * on lookup lets findFragmentByTag find pages after the activity is recreated.
     */
    private fun keyOf(@IdRes itemId: Int): String {
        return "fragment:$itemId"
    }

    var isBack: Boolean = false
    /**
     * The first back key release only shows a hint and consumes the event. Once isBack is true,
     * back presses fall through to the default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !isBack) {
            isBack = true
            getString(R.string.press_exit_program).onCenterToast()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    private var browserInfo = BrowserInfo()
    /**
     * Only "BROWSER_TYPE_INFO" with a BrowserInfo payload is handled. It stores the info and sets
     * the title, which falls back to "主页" when the title is null.
     */
    fun onBrowserInfo(type: String, data: Any) {
        when (type) {
            "BROWSER_TYPE_INFO" -> {
                if (data is BrowserInfo) {
                    browserInfo = data
                    mBinding.title.text = browserInfo.title ?: "主页"
                }
            }
        }
    }

    fun onSaveBrowser() {
        launch {
            // Requires the home page to be cached at index 0, which initView ensures, because this
            // cast is not nullable.
            val homeFragment = fragments[0] as HomeFragment
            homeFragment.updateAdapter()
        }
    }

    /**
     * Type 0 only switches pages. Type 1 with a non-null name also sends that name as a search to
     * the browser page.
     */
    fun onOpenPage(type: Int, name: String? = null) {
        onNavigationItemSelectedImpl(type).also {
            if (type == 1) {
                val browserFragment = fragments[type] as? BrowserFragment
                if (browserFragment != null && name != null) {
                    onVisitBrowser("BROWSER_TYPE_SEARCH", name)
                }
            }
        }
    }

    fun addUrl() {
        onNavigationItemSelectedImpl(1)
        val url = UserPreferences.defaultEngine.homeUrl
        // Uses the default engine's homeUrl, or the fixed URL when that is null.
        onVisitBrowser("BROWSER_TYPE_ADD_HOME", url ?: "https://www.baidu.com/")
    }

    fun onVisitBrowser(type: String, data: Any) {
        // Does nothing unless a browser page is cached at index 1. LiveData hands an observer its
        // current value at once, so an initialized page gets the command right away. Otherwise the
        // command runs when webViewInit turns true.
        if (fragments.size() > 1 && fragments[1] is BrowserFragment) {
            val fragment = fragments[1] as BrowserFragment
            fragment.webViewInit.observe(this) { initialized ->
                if (initialized) {
                    fragment.onBrowserInfo(type, data)
                }
            }
        }
    }

    fun shareUrl(url: String) {
        // Sends the URL as plain text through a chooser titled with the app name.
        val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            shareIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(shareIntent, AppUtils.getAppName() + "分享文件")
        )
    }

    fun onNavigationItemSelectedImpl(itemId: Int) {
        // Reselecting the page already shown is a no-op, so no extra transaction is committed.
        if (itemId == this.lastId) {
            return
        }
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Before the first selection the other page is there only when restored with the activity.
        val oldTag = keyOf(if (this.lastId == -1) 1 - itemId else this.lastId)
        // Hides the outgoing page if the FragmentManager holds it. On the very first call this is
        // only a page restored with the activity.
        fragmentManager.findFragmentByTag(oldTag)?.let {
            transaction.hide(it)
        }

        val newTag = keyOf(itemId)
        val newFragment = fragmentManager.findFragmentByTag(newTag)
        // A page restored by the FragmentManager is put back into the cache, so fragments points
        // to the instance that is actually on screen.
        if (newFragment != null) {
            fragments.put(itemId, newFragment)
            transaction.show(newFragment)
        } else {
            transaction.add(
                R.id.fragment_container,
                getFragmentForMenuItem(itemId),
                newTag
            )
        }

        // commit() runs the transaction later, but lastId is updated at once, so a second call for
        // the same index is already ignored.
        transaction.commit()
        this.lastId = itemId
    }

    /**
     * Pages keyed by index 0 or 1 and filled lazily. Because it is a property initializer, it
     * exists before onCreate and initView use it.
     */
    private val fragments = SparseArray<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 34 and later the close transition is set with overrideActivityTransition; older
        // versions use the deprecated overridePendingTransition. Either way it is set before
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                qncx.external.common.R.anim.anim_alpha_show,
                qncx.external.common.R.anim.anim_alpha_hide
            );
        } else {
            @Suppress("DEPRECATION") overridePendingTransition(
                qncx.external.common.R.anim.anim_alpha_show,
                qncx.external.common.R.anim.anim_alpha_hide
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        Global.destroy()
        super.onDestroy()
    }

    /**
     * Registered as a property initializer, which happens before the activity starts, as the
     * Activity Result API needs. Only RESULT_OK results are acted on.
     */
    private val mLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val label: String? = data?.getStringExtra("MAIN_RESULT")
            when (label) {
                "OLD_TABLE" -> {
                    onNavigationItemSelectedImpl(1)
                    // data cannot be null here, because label was read from it and matched a
                    // non-null value.
                    val labelInfo = data!!.getParcelableExtra<LabelInfo>("TABLE_URL")
                    if (labelInfo != null) {
                        onVisitBrowser("BROWSER_TYPE_OPEN_LABEL", labelInfo)
                    }
                }

                "ADD_TABLE" -> {
                    onNavigationItemSelectedImpl(1)
                    onVisitBrowser(
                        "BROWSER_TYPE_ADD_LABEL", ""
                    )
                }

                "BROWSER_TYPE_OPEN" -> {
                    // Opens the returned URL string as a search on the browser page.
                    val url = data!!.getStringExtra("TABLE_URL")
                    onNavigationItemSelectedImpl(1)
                    onVisitBrowser("BROWSER_TYPE_SEARCH", url.toString())
                }
            }
            LogUtils.d("二级页面返回操作", label)
        }
    }
}
