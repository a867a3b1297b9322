/*
 * Hosts a tabbed in-app browser: a TabPager keeps one WebView per tab id, and the webView field
 * points at the tab currently shown. Host activities drive it through string commands passed to
 * onBrowserInfo, which open URLs, run searches, switch or add tabs, go back, refresh, and save
 * bookmarks or home-page entries. Each WebView gets chrome and view clients whose observables fill
 * the shared browserInfo with title, URL and favicon, and initView sends that object to the host
 * activity once a second. Tabs are restored from the Room label table when the view is created and
 * written back with a screenshot on pause, while incognito mode skips storing tabs, history and
 * bookmarks.
 */
package com.peldeto.sousuo.activity.browser

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.BookmarkAddDialog
import com.peldeto.sousuo.activity.browser.tab.TabPager
import com.peldeto.sousuo.activity.browser.tab.TabWebChromeClientFactory
import com.peldeto.sousuo.activity.browser.tab.TabWebViewClient
import com.peldeto.sousuo.activity.browser.utils.ImageUtils
import com.peldeto.sousuo.activity.browser.utils.UrlUtils
import com.peldeto.sousuo.activity.browser.webview.WebViewFactory
import com.peldeto.sousuo.activity.browser.webview.WebViewLongPressHandler
import com.peldeto.sousuo.activity.browser.webview.WebViewScrollCoordinator
import com.peldeto.sousuo.activity.download.GlobalMonitor
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.databinding.DialogBookmarkAddBinding
import com.peldeto.sousuo.databinding.FragmentBrowserBinding
import com.peldeto.sousuo.provides.DiskScheduler
import com.peldeto.sousuo.utils.insertCollection
import com.peldeto.sousuo.utils.onCenterToast
import dagger.hilt.android.AndroidEntryPoint

import com.blankj.utilcode.util.ToastUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ConvertUtils

import acr.browser.lightning.utils.value

import io.reactivex.rxjava3.core.Scheduler

import java.io.File
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

import qncx.external.common.base.BaseFragment
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.room.table.CollectionUrl
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.ticker
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

@AndroidEntryPoint(BaseFragment::class)
class BrowserFragment: Hilt_BrowserFragment<FragmentBrowserBinding>() {

  @Inject
  lateinit var webViewFactory: WebViewFactory

  @Inject
  lateinit var tabWebChromeClientFactory: TabWebChromeClientFactory

  @Inject
  lateinit var tabWebViewClientFactory: TabWebViewClient.Factory

  @Inject
  lateinit var tabPagerFactory: TabPager.Factory

  @Inject
  @DiskScheduler
  lateinit var diskScheduler: Scheduler

  /**
   * The tab currently shown, or null after clearWebView until selectTab assigns the pager's
   * selected view; most actions do nothing while it is null.
   */
  var webView: WebView? = null

  lateinit var tabPager: TabPager

  lateinit var webViewScrollCoordinator: WebViewScrollCoordinator

  lateinit var webViewLongPressHandler: WebViewLongPressHandler

  /**
   * Set in onViewCreated before tabs are restored, because createWebView hands these headers to
   * each new view client; while null, an empty map is used instead.
   */
  var requestHeaders: Map<String, String>? = null

  /**
   * Last URL for which a delayed history save was queued, so a repeated URL emission does not add
   * a second history row; it is shared by all tabs.
   */
  var webViewHistoryUrl: String? = null

  /**
   * Ids of tabs restored from the database or already saved by saveTab; saveTab uses it to tell a
   * first save from a repeat.
   */
  private val savedTabIds = HashSet<Int>()

  /**
   * Read once when the fragment is created, so later preference changes do not reach this
   * instance.
   */
  var incognitoMode = UserPreferences.incognitoMode

  var saveHistory = UserPreferences.saveHistory

  /**
   * A single instance mutated by the client observables, cleared by clearWebView and replaced when
   * a URL is opened; initView sends whichever instance is current each second.
   */
  private var browserInfo = BrowserInfo()

  /**
   * Set to true once onViewCreated has restored the saved tabs; exposed read-only through
   * webViewInit.
   */
  private val isInitWebView = MutableLiveData<Boolean>()
  val webViewInit: LiveData<Boolean> = isInitWebView

  override fun getLayoutId(): Int {
    return R.layout.fragment_browser
  }

  /**
   * Lets ImmersionBar offset browserContainer for the status bar.
   */
  override fun initUI() {
    ImmersionBar.setTitleBar(this, mBinding.browserContainer)
  }

  /**
   * Polls rather than pushing on change: every second the current browserInfo goes to the host,
   * whichever of MainActivity or IncognitoActivity it is, and the loop ends when the coroutine is
   * cancelled.
   */
  override suspend fun initView() {
    val tickerChannel = ticker(TimeUnit.SECONDS.toMillis(1))
    while (isActive) {
      select<Unit> {
        tickerChannel.onReceive {
          if (activity is MainActivity) {
            (activity as MainActivity).onBrowserInfo("BROWSER_TYPE_INFO", browserInfo)
          }
          if (activity is IncognitoActivity) {
            (activity as IncognitoActivity).onBrowserInfo("BROWSER_TYPE_INFO", browserInfo)
          }
        }
      }
    }
  }

  /**
   * tabPager must exist and requestHeaders must be set before initTabs runs, because each restored
   * tab is added to the pager and configured with those headers.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    //标签卡
    tabPager = tabPagerFactory.create(mBinding.browserContainer)
    // WebView
    requestHeaders = webViewFactory.createRequestHeaders()
    launch {
      initTabs()
      // Signals observers only after every stored label has a WebView in the pager.
      isInitWebView.value = true
    }
  }

  override fun onPause() {
    super.onPause()
    // Incognito tabs are never written to the label table.
    if (!incognitoMode) saveTab()
  }

  /**
   * Commands from the host activities; data is type-checked per command, and a command whose data
   * has the wrong type, or an unknown type string, is ignored.
   */
  fun onBrowserInfo(type: String, data: Any) {
    when (type) {
      //打开Url
      "BROWSER_TYPE_OPEN" -> {
        if (data !is BrowserInfo) return
        // The tab is selected before browserInfo is replaced, since selectTab calls clearWebView,
        // which would null the url of the new object and loadUrl would then receive null.
        selectTab(newTab())
        browserInfo = data
        LogUtils.d("打开Url", browserInfo)
        loadUrl(browserInfo.url)
      }
      //搜索关键字
      "BROWSER_TYPE_SEARCH" -> {
        if (data !is String) return
        LogUtils.d("关键字搜索", data)
        selectTab(newTab())
        searchKey(data)
      }
      //添加书签
      "BROWSER_TYPE_ADD_BOOKMARK" -> {
        LogUtils.d("添加新书签")
        val dialog: BaseDialog<DialogBookmarkAddBinding> = BookmarkAddDialog { bookmarkInfo ->
          if (!incognitoMode) {
            // The dialog's bookmark id is passed on: a null id stores a BookmarkInfo, otherwise a
            // BookmarkUrl carrying that id, as decided in saveBookmark.
            launch { saveBookmark(bookmarkInfo.id) }
          }
        }
        dialog.onShow(childFragmentManager.beginTransaction())
      }
      //网页返回
      "BROWSER_TYPE_PAGE_BACK" -> {
        LogUtils.d("网页返回")
        goBack()
      }
      //添加标签
      "BROWSER_TYPE_ADD_LABEL" -> {
        LogUtils.d("添加新标签")
        selectTab(newTab())
        loadUrl(UserPreferences.defaultEngine.homeUrl)
        onCenterToast("已添加标签")
      }
      //打开标签
      "BROWSER_TYPE_OPEN_LABEL" -> {
        if (data !is LabelInfo) return
        LogUtils.d("打开旧标签", data)
        // Labels without a stored WebView id are ignored; the Long id is narrowed to Int to match
        // the Int view ids used as tab keys.
        val webViewIDLong = data.webViewID ?: return
        // getTab recreates the WebView under the saved id if the pager no longer holds it, so
        // selectTab receives an id the pager has.
        selectTab(getTab(webViewIDLong.toInt()))
        loadUrl(data.siteUrl)
      }
      //刷新网页
      "BROWSER_TYPE_REFRESH" -> {
        LogUtils.d("刷新网页")
        refresh()
      }
      //添加到主页
      "BROWSER_TYPE_ADD_HOME" -> {
        LogUtils.d("添加到主页")
        viewLifecycleOwner.lifecycleScope.launch {
          saveCollection()
        }
      }
    }
  }

  private fun clearAllTabs() {
    clearWebView()
    tabPager.clearAllTabs()
  }

  /**搜索关键字*/
  private fun searchKey(keyword: String) {
    if (keyword.isEmpty()) return
    // The engine home URL with a %s placeholder appended is passed to UrlUtils.smartUrlFilter
    // together with the trimmed query to produce the URL to load.
    val searchUrl = UserPreferences.defaultEngine.homeUrl + "%s"
    // 清除首尾空白
    val query = keyword.trim()
    val result = UrlUtils.smartUrlFilter(query, true, searchUrl)
    //进入输入地址
    loadUrl(result)
  }

  /**刷新网页*/
  private fun refresh() {
    webView?.let { it.reload() }
  }

  /**返回操作*/
  private fun goBack() {
    // Steps back in page history when possible; with no history the tab is cleared and the host is
    // told to select navigation item 0. Nothing happens without a current tab.
    webView?.let { webView ->
      if (webView.canGoBack()) {
        webView.goBack()
      } else {
        clearWebView()
        if (activity is MainActivity) {
          (activity as MainActivity).onNavigationItemSelectedImpl(0)
        }
        if (activity is IncognitoActivity) {
          (activity as IncognitoActivity).onNavigationItemSelectedImpl(0)
        }
      }
    }
  }

  /**选中标签卡*/
  private fun selectTab(webViewIDInt: Int) {
    // Clearing first detaches the previous tab and empties browserInfo, so values from the old
    // page are not reported for the new one.
    clearWebView()
    webView = tabPager.selectTab(webViewIDInt)
  }

  /**获取标签卡*/
  private fun getTab(webViewIDInt: Int): Int {
    // Only creates a view when the pager has none for this id, so reopening the same label twice
    // does not add a second tab.
    if (tabPager.getTab(webViewIDInt) == null) {
      val webView = createWebView(webViewIDInt)
      tabPager.addTab(webView)
    }
    return webViewIDInt
  }

  /**添加新标签*/
  private fun newTab(): Int {
    val webView = createWebView()
    tabPager.addTab(webView)
    // The id of the new view, used as the tab key by selectTab.
    return webView.id
  }

  /**创建WebView*/
  private fun createWebView(webViewId: Int? = null): WebView {
    // A given id restores a known tab; without one a fresh id is derived from the clock.
    val tab = if (webViewId != null) {
      webViewFactory.createWebView(webViewId)
    } else {
      val currentTime = Date().time
      // The id is epoch seconds, moved past the ids that tabs already hold, so two tabs created
      // within the same second get different ids. For example, 1,700,000,000,123 ms becomes
      // 1,700,000,000, which is below the Int maximum of 2,147,483,647.
      var id = (currentTime / 1000).toInt()
      while (tabPager.getTab(id) != null) id++
      webViewFactory.createWebView(id)
    }
    // Every view, restored or new, gets its clients, download listener and background through
    // initWebView before it is returned.
    initWebView(tab)
    return tab
  }

  /**清洗WebView*/
  private fun clearWebView() {
    // Resets the fields of the current browserInfo instance rather than replacing it, so the next
    // tick reports empty title, url, logo and thumbnail.
    tabPager.clearTab()
    webView = null
    browserInfo.title = null
    browserInfo.url = null
    browserInfo.logo = null
    browserInfo.thumbnail = null
  }

  /**初始化标签卡*/
  private fun initTabs() {
    // A missing database yields no tabs. Restored tabs are added to the pager but none is
    // selected, so webView stays null until a command selects one.
    val labels = RoomSql.get()?.labelInfoDao?.queryLabelInfoAll() ?: emptyList()
    for (label in labels) {
      val webView = createWebView(label.webViewID!!)
      // Marks the tab as already stored, so saveTab later stores it again only while its label row
      // still exists.
      savedTabIds.add(webView.id)
      tabPager.addTab(webView)
    }
  }

  /**WebView配置*/
  private fun initWebView(webView: WebView): Int {
    val webChromeClient = tabWebChromeClientFactory.create()
    val webViewClient = tabWebViewClientFactory.create(requestHeaders ?: LinkedHashMap())
    // Loading progress above 80 counts as loaded and hides the indicator that loadUrl started;
    // errors are only printed.
    webChromeClient.progressObservable.subscribeOn(diskScheduler).subscribe({
      if (it > 80) {
        mBinding.viewLoading.reset()
        mBinding.viewLoading.gone()
      }
    }, {
      println(it)
    })
    webChromeClient.faviconObservable.subscribeOn(diskScheduler).subscribe({
      // Here webView is the parameter, so the favicon file is named after the tab being
      // configured; on success its URI string becomes browserInfo.logo.
      webView?.id?.let { id ->
        saveFavicon(it.value(), id.toString())
          ?.let { faviconStr ->
            browserInfo.logo = faviconStr
            LogUtils.d("logo:", faviconStr)
          }
      }
    }, {
      println(it)
    })
    webChromeClient.titleObservable.subscribeOn(diskScheduler).subscribe({
      browserInfo.title = it
      LogUtils.d("title:", it)
    }, {
      println(it)
    })
    webView.webChromeClient = webChromeClient

    webViewClient.urlObservable.subscribeOn(diskScheduler).subscribe({
      // History is queued only when the preference allows it, outside incognito, and for a URL
      // different from the last queued one; browserInfo.url is updated in every case.
      if (saveHistory && !incognitoMode && webViewHistoryUrl != it) {
        webViewHistoryUrl = it
        // 延迟保存历史
        launch {
          delay(5000)
          saveHistory()
        }
      }
      browserInfo.url = it
      LogUtils.d("url:", it)
    }, {
      println(it)
    })

    webView.webViewClient = webViewClient

    webView.setDownloadListener { url, _, _, _, _ -> downloadUrl(url!!) }
    // Dark background in incognito mode, white otherwise.
    webView.setBackgroundColor(
      if (incognitoMode) ContextCompat.getColor(requireContext(), R.color.color_222222)
      else ContextCompat.getColor(requireContext(), R.color.white)
    )

    return webView.id
  }

  /**按URL地址加载网页*/
  private fun loadUrl(url: String?) {
    // Does nothing without a current tab or with a null url; otherwise it starts and shows the
    // loading indicator, which the progress subscription hides later, and loads with the request
    // headers.
    webView?.let { webView ->
      if (url != null) {
        mBinding.viewLoading.start()
        mBinding.viewLoading.visible()
        LogUtils.d("[$url]")
        webView.loadUrl(url, requestHeaders ?: LinkedHashMap())
      }
    }
  }

  /**保存Tab*/
  private fun saveTab() {
    webView?.let { webView ->
      // A tab saved before whose row is gone was deleted in the tab list: it is not stored again.
      if (!savedTabIds.add(webView.id) && RoomSql.get()?.labelInfoDao?.queryLabelInfoAll()?.none { it.id == webView.id.toLong() } == true) return
      val screenshot = saveScreenshot(webView.id.toString())
      // The row id and webViewID both come from the view id, so saving the same tab again uses the
      // same id; browserInfo values take precedence over the WebView's own title and url.
      val labelInfo = LabelInfo(
        webView.id.toLong(),
        webView.id,
        browserInfo.title ?: webView.title,
        browserInfo.url ?: webView.url,
        browserInfo.logo,
        screenshot
      )
      val labelInfoDao = RoomSql.get()?.labelInfoDao
      labelInfoDao?.insertLabelInfo(labelInfo)
      LogUtils.d("保存Tab:", labelInfo)
    }
  }

  /**保存favicon*/
  private fun saveFavicon(favicon: Bitmap?, fileName: String): String? {
    // A null bitmap yields null and nothing is written. The file goes under tab/logo in the
    // external cache dir when storage is mounted and that dir exists; otherwise cacheDir keeps its
    // initial value.
    return favicon?.let {
      // 外部存储可用时使用应用外部缓存目录
      var cacheDir = ""
      if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        Utils.getApp().externalCacheDir?.let { dir -> cacheDir = dir.absolutePath }
      }
      val path = "$cacheDir/tab/logo/$fileName.jpg"
      FileIOUtils.writeFileFromBytesByStream(path, ConvertUtils.bitmap2Bytes(it))
      LogUtils.d("保存logo:", path)
      val filePath = Uri.fromFile(File(path))
      // The time query makes the returned string differ on each save although the path per tab is
      // fixed: the same tab saved twice gives the same file URI with two different t values.
      val currentTime = System.currentTimeMillis()
      "$filePath?t=$currentTime"
    }
  }

  /**保存网站截图*/
  private fun saveScreenshot(fileName: String): String? {
    // A null capture returns null and writes nothing; otherwise the image is stored under tab/pic
    // following the same path and time rules as saveFavicon.
    val screenshot = ImageUtils.captureView(mBinding.browserContainer, 3)
    return screenshot?.let {
      // 外部存储可用时使用应用外部缓存目录
      var cacheDir = ""
      if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        Utils.getApp().externalCacheDir?.let { dir -> cacheDir = dir.absolutePath }
      }
      val path = "$cacheDir/tab/pic/$fileName.jpg"
      FileIOUtils.writeFileFromBytesByStream(path, ConvertUtils.bitmap2Bytes(it))
      LogUtils.d("保存screenshot:", path)
      val filePath = Uri.fromFile(File(path))
      val currentTime = System.currentTimeMillis()
      "$filePath?t=$currentTime"
    }
  }

  /**保存收藏*/
  private suspend fun saveCollection() {
    // Nothing is stored without a current tab. The entry uses only browserInfo values, with no
    // fallback to the WebView's title or url.
    webView?.let {
      val url = CollectionUrl(
        null,
        browserInfo.title,
        browserInfo.url,
        browserInfo.logo
      )
      insertCollection(url) {
        // The toast depends on the callback value being positive, while MainActivity is notified
        // whatever that value is.
        if (it > 0) onCenterToast("已添加主页")
        if (activity is MainActivity) {
          (activity as MainActivity).onSaveBrowser()
        }
      }
    }
  }

  /**保存历史*/
  fun saveHistory() {
    // The url subscription calls this five seconds after a new URL; browserInfo values take
    // precedence over the WebView's own title and url.
    webView?.let { webView ->
      val browsHistory = BrowsHistory(
        null,
        browserInfo.logo,
        browserInfo.title ?: webView.title,
        browserInfo.url ?: webView.url,
        Date().time,
        false
      )
      val browsHistoryDao = RoomSql.get()?.browsHistoryDao
      browsHistoryDao?.insertBrowsHistory(browsHistory)
      LogUtils.d("保存历史:", browsHistory)
    }
  }

  /**保存书签*/
  fun saveBookmark(customId: Long? = null) {
    webView?.let { webView ->
      val bookmarkUrlDao = RoomSql.get()?.bookmarkUrlDao
      val bookmarkInfoDao = RoomSql.get()?.bookmarkInfoDao
      // Without a custom id a BookmarkInfo of type BOOKMARK_URL is stored; with one, a BookmarkUrl
      // carrying that id.
      if (customId == null) {
        val bookmarkInfo = BookmarkInfo(
          null,
          "BOOKMARK_URL",
          browserInfo.logo,
          browserInfo.title ?: webView.title,
          browserInfo.url ?: webView.url,
          null, false
        )
        bookmarkInfoDao?.insertBookmarkInfo(bookmarkInfo)
        LogUtils.d("保存书签信息:", bookmarkInfo)
      } else {
        val bookmarkUrl = BookmarkUrl(
          null,
          customId,
          browserInfo.logo,
          browserInfo.title ?: webView.title,
          browserInfo.url ?: webView.url,
          false
        )
        bookmarkUrlDao?.insertBookmarkUrl(bookmarkUrl)
        LogUtils.d("保存书签Url:", bookmarkUrl)
      }
      // Shown after either branch once a current tab exists.
      onCenterToast("已添加")
    }
  }

  /**下载Url*/
  private fun downloadUrl(url: String) {
    // The download is handed to GlobalMonitor with only the URL; the listener's other arguments
    // are dropped.
    ToastUtils.showShort("正在开始下载...")
    GlobalMonitor.addDownloadTask(requireContext(), DownloadFile(downloadUrl = url))
  }

}
