/*
 * Drives the home search screen: a drop-down engine picker, a grid and a horizontal list of search
 * engines, a text box with URL shortcuts, QR scanning and voice input through RTASRClient.
 * initView asks the view model for engine info, then loops on engineInfoUiState and fills the
 * popup adapter, both engine adapters and the header icon before calling updateAdapter to add the
 * collected engines. UserPreferences.defaultEngine is the shared state: it is written by the popup
 * and the success handler, and read by onStart and by the add entry's click handlers. Voice input
 * runs in a fixed order: onRecordingSuccess clears voiceContent, creates loadingDialog and starts
 * transcription; onConnected shows that dialog; onResult stores text; onClosed dismisses the
 * dialog and opens the text.
 */
package com.peldeto.sousuo.activity.home

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.XXPermissions
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.user.EngineInfoUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.FragmentHomeBinding
import com.peldeto.sousuo.utils.deleteCollection
import com.peldeto.sousuo.utils.getCollectionAll
import com.peldeto.sousuo.utils.loadImgUrlBg
import com.peldeto.sousuo.utils.onCenterToast
import com.peldeto.sousuo.widget.qrcode.ScanManager
import com.peldeto.sousuo.widget.voice.RTASRCallback
import com.peldeto.sousuo.widget.voice.RTASRClient
import com.peldeto.sousuo.widget.voice.RecordingCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import qncx.external.common.base.BaseFragment
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.dialog.PermissionDialog

/**
 * Implements RTASRCallback so the RTASRClient built in initView reports connection, results,
 * errors and closing back to this fragment.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), RTASRCallback {
    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * 引擎能力适配器
     */
    private val mEngineAdapter by lazy {
        // Backs the five-column grid engineRv; updateAdapter rereads this adapter's current items
        // to keep only the system engines, so they must be submitted here before it runs.
        EngineAdapter()
    }

    /**
     * 引擎能力适配器
     */
    private val mEngineAdapterLine by lazy {
        // Backs the horizontal engineRvLine and always receives copies of the grid's items tagged
        // "LINE", so flagging or removing an entry in one list leaves the other list's objects
        // untouched.
        EngineAdapter()
    }

    /**
     * 搜索快捷键能力适配器
     */
    private val mSearchShortcut by lazy {
        // Shows the fixed URL fragments submitted in initUI; tapping one inserts its text into the
        // input box.
        SearchShortcutAdapter()
    }

    /**
     * 首页搜索引擎能力
     */
    private val mDefaultAdapter by lazy {
        // Lists the engines inside the drop-down popup; its selectPosition marks the entry that
        // matches UserPreferences.defaultEngine.
        DefaultHomeAdapter()
    }

    /**
     * 语音sdk方法类
     */
    private var mRTASRHelper: RTASRClient? = null

    /**
     * 用户数据类
     */
    private val mUserModel by viewModels<UserViewModel>()

    /**
     * 加载框
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 语音内容
     */
    private var voiceContent = ""

    /**
     * Requests engines, wires the popup, then waits in a select loop for engine states; this
     * suspend call does not return while its coroutine stays active, so every later engine result
     * is handled inside the loop.
     */
    override suspend fun initView() {
        // 获取引擎数据
        mUserModel.getEngineInfo()

        // 点击 logo 不做处理
        mBinding.logo.setOnClickListener {
        }

        // The popup content is inflated with searchBody as parent only for its layout params and
        // is not attached; the PopupWindow below holds it.
        val popupView =
            LayoutInflater.from(mContext).inflate(
                R.layout.popup_menu_layout,
                mBinding.searchBody, false
            )
        val enginePopup = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // 初始化RecyclerView和Adapter
        val popupEngineRv = popupView.findViewById<RecyclerView>(R.id.engineRv)!!
        // The !! calls make a missing id in popup_menu_layout fail at once with a
        // NullPointerException.
        val main = popupView.findViewById<ConstraintLayout>(R.id.mainBy)!!

        val text = popupView.findViewById<TextView>(R.id.text)!!

        popupEngineRv.layoutManager = LinearLayoutManager(mContext)
        popupEngineRv.adapter = mDefaultAdapter

        // A focusable popup with outside touches enabled closes when the user taps elsewhere or
        // presses back.
        enginePopup.isOutsideTouchable = true
        enginePopup.isFocusable = true

        // The theme is read once here, so the popup keeps the background of the theme that was
        // active when the view was built.
        main.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                if (UserPreferences.useTheme() == AppTheme.DARK) R.color.color_565656 else R.color.white
            )
        )

        text.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_222222
            )
        )

        // Anchors the popup below the whole search bar rather than below the engine icon.
        mBinding.engine.setOnClickListener {
            enginePopup.showAsDropDown(mBinding.searchBody)
        }

        // Picking an engine stores it as the default, moves the selection mark, swaps the header
        // icon and closes the popup; a null item keeps the stored default but still moves
        // selectPosition.
        mDefaultAdapter.setOnItemClickListener { adapter, _, position ->
            val engineInfo = adapter.getItem(position)
            engineInfo?.let {
                UserPreferences.defaultEngine = it
            }
            mDefaultAdapter.selectPosition = position
            // Every row is redrawn because both the previously selected row and the new one
            // change.
            mDefaultAdapter.notifyDataSetChanged()
            mBinding.engine.loadImgUrlBg(
                engineInfo?.iconUrl
            )
            enginePopup.dismiss()
        }

        // Created after the views are wired; it keeps this fragment as the target of its
        // callbacks.
        mRTASRHelper = RTASRClient(this@HomeFragment)

        // A select with a single onReceive clause simply waits for the next state; each received
        // state runs one pass of the when below.
        while (isActive) {
            select<Unit> {
                mUserModel.engineInfoUiState.onReceive { state ->
                    when (state) {
                        is EngineInfoUiState.EngineSuccess -> {
                            // Example: if the stored default's id equals the id of the third item,
                            // selectPosition becomes 2 before the list is submitted; if several
                            // items share that id, the last match wins.
                            val defaultEngine = UserPreferences.defaultEngine
                            state.data?.forEachIndexed { index, engineInfo ->
                                if (engineInfo.searchEnginesId == defaultEngine.searchEnginesId) {
                                    mDefaultAdapter.selectPosition = index
                                }
                            }
                            // The popup and grid adapters receive the same EngineInfo objects, so
                            // the GRID tag set next also shows up in the popup's items.
                            mDefaultAdapter.submitList(state.data)

                            state.data?.forEach { it.itemType = "GRID" }
                            mEngineAdapter.submitList(state.data)

                            // The line list gets fresh copies so its tag stays LINE; null data
                            // gives it an empty list.
                            mEngineAdapterLine.submitList(
                                state.data?.map { it.copy(itemType = "LINE") }?.toMutableList()
                                    ?: ArrayList()
                            )

                            // Null data makes size null, which is not 0, so this block still runs
                            // and each get(0) resolves to null; only an empty list skips it.
                            if (state.data?.size != 0) {
                                // 未设置默认引擎时取第一个
                                if (UserPreferences.defaultEngine.searchEnginesId == null) {
                                    state.data?.get(0)?.let {
                                        UserPreferences.defaultEngine = it
                                    }
                                }
                                // If the stored default is no longer in the fresh data, the header
                                // falls back to the first engine's icon while the stored default
                                // is left unchanged.
                                val current = state.data?.firstOrNull {
                                    it.searchEnginesId == UserPreferences.defaultEngine.searchEnginesId
                                }
                                mBinding.engine.loadImgUrlBg(
                                    if (current == null) state.data?.get(0)?.iconUrl else current.iconUrl
                                )
                            }
                            // This rebuilds both engine lists: the system engines just submitted,
                            // then the collected engines and the trailing add entry.
                            updateAdapter()
                        }

                        is EngineInfoUiState.EngineFail -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载收藏的引擎并刷新引擎列表
     */
    suspend fun updateAdapter() {
        // Both lists become the system engines, then the collected ones, then one "添加" entry,
        // so the add entry is always last. Other handlers recognise it by this name only.
        getCollectionAll {
            // Filled inside the getCollectionAll callback, where it is the list of collected
            // engines.
            val engineInfos = ArrayList<EngineInfo>()
            // Only items with isSys == true survive, so the earlier collected entries and the old
            // add entry are dropped and are not duplicated on each refresh.
            val sysEngines = mEngineAdapter.items.filter { info -> info.isSys == true }
            engineInfos.addAll(sysEngines)
            engineInfos.addAll(it)
            // The add entry is built with only a name and isSys = false; the click handlers in
            // initUI recognise it by that name.
            engineInfos.add(EngineInfo(name = "添加", isSys = false))
            // Tagging after all entries are added means the collected entries and the add entry
            // render as GRID items too.
            engineInfos.forEach { info -> info.itemType = "GRID" }
            mEngineAdapter.submitList(engineInfos)
            mEngineAdapterLine.submitList(
                engineInfos.map { info -> info.copy(itemType = "LINE") }.toMutableList()
            )
        }
    }

    /**
     * Applies theme colours once, sets up the three lists and wires every input handler; the theme
     * captured here is reused by the voice and search handlers below.
     */
    override fun initUI() {
        val theme = UserPreferences.useTheme()
        if (theme == AppTheme.DARK) {
            // shapeBuilder may be null, in which case the safe calls skip both the colour change
            // and into().
            mBinding.searchBody.shapeBuilder?.setShapeStrokeColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )?.into(mBinding.searchBody)
            mBinding.keyBody.shapeBuilder?.setShapeStrokeColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )?.into(mBinding.keyBody)
            mBinding.engineBody.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_565656
                )
            )?.into(mBinding.engineBody)
            mBinding.inputBody.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_565656
                )
            )
            mBinding.inputKey.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
        } else {
            mBinding.searchBody.shapeBuilder?.setShapeStrokeColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_222222
                )
            )?.into(mBinding.searchBody)
            mBinding.keyBody.shapeBuilder?.setShapeStrokeColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_222222
                )
            )?.into(mBinding.keyBody)
            mBinding.engineBody.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )?.into(mBinding.engineBody)
            mBinding.inputBody.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            mBinding.inputKey.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_222222
                )
            )
        }

        // The list size also sets the shortcut grid's span count, so all five fragments sit in one
        // row.
        val texts = arrayListOf("https://", "www", ".com", ".cn", "/")

        // 设置RecyclerView
        mBinding.engineRv.layoutManager = GridLayoutManager(mContext, 5)
        mBinding.engineRvLine.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.shortcutRv.layoutManager =
            GridLayoutManager(mContext, texts.size)

        // 设置Adapter

        mBinding.engineRv.adapter = mEngineAdapter
        mBinding.engineRvLine.adapter = mEngineAdapterLine
        mBinding.shortcutRv.adapter = mSearchShortcut

        // 提交数据
        mSearchShortcut.submitList(texts)
        // 使用 ViewBinding 中的 EditText

        mBinding.inputKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在内容改变之前执行的操作
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在内容改变时执行的操作
            }

            // Only an empty, non-null Editable disables search; the button colour follows the same
            // flag, grey when empty and red otherwise.
            override fun afterTextChanged(s: Editable?) {
                // 在内容改变之后执行的操作
                // 在这里检查文本是否为空，并设置按钮的可用性
                val isEmpty = s != null && s.isEmpty()
                mBinding.searchBtn.isEnabled = !isEmpty
                mBinding.searchBtn.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (isEmpty) qncx.external.common.R.color.color_999999 else R.color.color_FF4342
                    )
                )
            }
        })

        // Handles the keyboard's search key and returns true only when it opened a page, so any
        // other action keeps its default handling.
        mBinding.inputKey.setOnEditorActionListener { _, actionId, _ ->
            // actionId 是触发动作的ID，这里是IME_ACTION_SEARCH代表着搜索动作
            val inputText = mBinding.inputKey.text.toString().trim()
            // Whitespace-only input trims to empty and is ignored here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && inputText.isNotEmpty()) {
                (activity as MainActivity).onOpenPage(1, inputText)
                KeyboardUtils.hideSoftInput(requireActivity())
                true
            } else {
                // 如果不是搜索动作，或者EditText为空，返回false表示未处理事件
                false
            }
        }

        // 在光标处插入快捷文本
        mSearchShortcut.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // insert puts the fragment at selectionStart; any selected text is kept and follows
            // the inserted fragment.
            val text = mBinding.inputKey.text
            val selectionStart = mBinding.inputKey.selectionStart
            text?.insert(selectionStart, item)
        }

        // Sends the trimmed text as it is and relies on the text watcher's enabled state to block
        // empty input.
        mBinding.searchBtn.setOnClickListener {
            val inputText = mBinding.inputKey.text.toString().trim()
            (activity as MainActivity).onOpenPage(1, inputText)
            KeyboardUtils.hideSoftInput(requireActivity())
        }

        mBinding.scanBtn.setOnClickListener {
            activity?.let {
                // Only the first scan result is opened; resultCode is only logged.
                ScanManager.startScan(it) { resultCode, data ->
                    val results = data?.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS")
                    if (!results.isNullOrEmpty()) {
                        (activity as MainActivity).onOpenPage(1, results[0])
                        LogUtils.d("扫描结果==$resultCode,=====$results")
                    }
                }
            }
        }

        // The add entry, found by its name, opens the default engine's home page; any other entry
        // opens its own homeUrl.
        mEngineAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            LogUtils.d(item)
            val isAdd = "添加" == item?.name
            val mainActivity = activity as MainActivity
            if (isAdd) {
                mainActivity.onOpenPage(1, UserPreferences.defaultEngine.homeUrl)
            } else {
                mainActivity.onOpenPage(1, item?.homeUrl)
            }
        }

        // Same rule as the grid list's handler, without the debug log.
        mEngineAdapterLine.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            val isAdd = "添加" == item?.name
            val mainActivity = activity as MainActivity
            if (isAdd) {
                mainActivity.onOpenPage(1, UserPreferences.defaultEngine.homeUrl)
            } else {
                mainActivity.onOpenPage(1, item?.homeUrl)
            }
        }

        // A long press on any item puts every collected entry into delete mode; system entries,
        // entries with null isSys and the add entry are never flagged. Only this adapter's objects
        // are marked, so the other list does not change.
        mEngineAdapter.setOnItemLongClickListener { adapter, _, _ ->
            adapter.items.forEach {
                if (it.isSys == false && it.name != "添加") {
                    it.isDelete = true
                }
            }
            adapter.notifyDataSetChanged()
            true
        }

        mEngineAdapterLine.setOnItemLongClickListener { adapter, _, _ ->
            adapter.items.forEach {
                if (it.isSys == false && it.name != "添加") {
                    it.isDelete = true
                }
            }
            adapter.notifyDataSetChanged()
            true
        }

        // The close view deletes the collection record by collectionId, with 0 used when there is
        // none, and the row is removed from this adapter only in deleteCollection's callback; the
        // other engine list keeps the entry until the next updateAdapter.
        mEngineAdapter.addOnItemChildClickListener(R.id.close) { adapter, _, position ->
            val item = adapter.getItem(position)
            // Launching in viewLifecycleOwner's scope ties the deletion to the fragment's view and
            // cancels it when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                deleteCollection(item?.collectionId ?: 0L) {
                    adapter.removeAt(position)
                }
            }
        }

        mEngineAdapterLine.addOnItemChildClickListener(R.id.close) { adapter, _, position ->
            val item = adapter.getItem(position)
            viewLifecycleOwner.lifecycleScope.launch {
                deleteCollection(item?.collectionId ?: 0L) {
                    adapter.removeAt(position)
                }
            }
        }

        // Voice needs audio recording plus storage or media access: Android 13 and newer use the
        // READ_MEDIA_* set, older versions use external-storage write.
        mBinding.voiceBtn.setOnClickListener {
            val voicePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.RECORD_AUDIO"
            )
            else arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"
            )

            // Permissions are checked against the top activity; when any are missing the dialog is
            // shown, and the voice panel opens only if the dialog reports them granted.
            if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), voicePermissions)) {
                PermissionDialog(
                    resources.getStringArray(R.array.user_agreement),
                    11
                ) { granted ->
                    if (granted) {
                        // A light theme gets an opaque background behind the expanded layout; a
                        // dark theme keeps its current background.
                        if (theme != AppTheme.DARK) {
                            mBinding.motionLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    mContext,
                                    qncx.external.common.R.color.color_f8f8f8
                                )
                            )
                        }
                        // The tag "voice" is what the handoff click handler reads to choose the
                        // next mode.
                        mBinding.motionLayout.transitionToEnd()
                        mBinding.handoff.setImageResource(R.drawable.ico_jianpan)
                        mBinding.handoff.tag = "voice"
                        mBinding.voiceBody.visible()
                        mBinding.keyBody.gone()
                    }
                }.onShow((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
            } else {
                // Same panel switch as in the granted branch above, run at once because the
                // permissions are already held.
                if (theme != AppTheme.DARK) {
                    mBinding.motionLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            qncx.external.common.R.color.color_f8f8f8
                        )
                    )
                }
                mBinding.motionLayout.transitionToEnd()
                mBinding.handoff.setImageResource(R.drawable.ico_jianpan)
                mBinding.handoff.tag = "voice"
                mBinding.voiceBody.visible()
                mBinding.keyBody.gone()
            }
        }

        // 在语音与键盘输入之间切换
        mBinding.handoff.setOnClickListener {
            // The tag "voice" means the voice panel is showing, so a click returns to the keyboard
            // and sets the tag to "KEY"; any other tag value goes through onVoiceDialog.
            if (mBinding.handoff.tag == "voice") {
                mBinding.handoff.setImageResource(R.drawable.ico_yuyin)
                mBinding.handoff.tag = "KEY"
                mBinding.voiceBody.gone()
                mBinding.keyBody.visible()
            } else {
                onVoiceDialog()
            }
        }

        // A finished recording starts the voice sequence, which the RTASRCallback methods below
        // complete.
        mBinding.voiceBody.setRecordingCallback(object : RecordingCallback {
            override fun onRecordingSuccess(filePath: String) {
                // 录音成功时的处理逻辑
                voiceContent = ""
                // The dialog is only created here; onConnected shows it once the voice service
                // connects.
                loadingDialog = LoadingDialog("识别中...")
                LogUtils.d("录音成功", filePath)
                // Transcription runs on the IO dispatcher, off the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    mRTASRHelper?.startTranscription(filePath)
                }
            }

            override fun onRecordingError(errorMessage: String) {
                // 录音失败时的处理逻辑
                LogUtils.d("录音失败", errorMessage)
            }
        })

        // Expands the layout to the search state, then requests the keyboard 300 ms later, after
        // the transition has started.
        mBinding.starSearch.setOnClickListener {
            if (theme != AppTheme.DARK) {
                mBinding.motionLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        qncx.external.common.R.color.color_f8f8f8
                    )
                )
            }
            mBinding.motionLayout.transitionToEnd()
            mBinding.inputKey.postDelayed({
                KeyboardUtils.showSoftInput(mBinding.inputKey)
            }, 300L)
        }

        // Reverses starSearch: hides the keyboard first, clears the background and collapses the
        // layout.
        mBinding.backOption.setOnClickListener {
            KeyboardUtils.hideSoftInput(requireActivity())
            mBinding.motionLayout.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    qncx.external.common.R.color.transparent
                )
            )
            mBinding.motionLayout.transitionToStart()
        }
    }

    /**
     * 语音结束回调
     */
    override fun onClosed() {
        // The dialog and the toast are handled on the main dispatcher, whichever thread delivers
        // this callback.
        launch {
            withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
                // voiceContent holds the last non-empty text from onResult; empty means nothing
                // was recognised in this recording.
                if (voiceContent.isEmpty()) {
                    "未识别到内容".onCenterToast()
                } else {
                    (activity as MainActivity).onOpenPage(
                        1, voiceContent
                    )
                }
            }
        }
        LogUtils.d("链接关闭")
    }

    /**
     * 链接语音服务成功
     */
    override fun onConnected() {
        LogUtils.d("链接成功")
        // Shows the dialog created in onRecordingSuccess; if none has been created yet, nothing
        // happens.
        loadingDialog?.apply {
            this.onShow(this@HomeFragment.childFragmentManager.beginTransaction())
        }
    }

    /**
     * 语音识别错误
     */
    override fun onError(errorMessage: String) {
        LogUtils.d("转换错误xxxxxxx$errorMessage")
    }

    /**
     * 语音识别结果
     */
    override fun onResult(result: String) {
        LogUtils.d("转换结果=====$result")
        // An empty result keeps the earlier text, so a trailing empty result cannot wipe
        // recognised content; for example, "hello" followed by "" leaves "hello".
        voiceContent = if (result.isNotEmpty()) result else voiceContent
    }

    /**
     * Refreshes the header icon from the stored default on every start, so a default changed
     * elsewhere shows when the fragment returns; with no stored id the icon is left to initView.
     */
    override fun onStart() {
        super.onStart()
        if (UserPreferences.defaultEngine.searchEnginesId != null) {
            mBinding.engine.loadImgUrlBg(
                UserPreferences.defaultEngine.iconUrl
            )
        }
    }

    /**
     * 切换到语音输入，未授权时先弹出权限对话框
     */
    fun onVoiceDialog() {
        // Uses the same permission set as the voice button, but this path only switches panels and
        // does not run the layout transition or change the background.
        val voicePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.RECORD_AUDIO"
        )
        else arrayOf(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"
        )

        if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), voicePermissions)
        ) {
            PermissionDialog(
                resources.getStringArray(R.array.user_agreement),
                11
            ) { granted ->
                if (granted) {
                    mBinding.handoff.setImageResource(R.drawable.ico_jianpan)
                    mBinding.handoff.tag = "voice"
                    mBinding.voiceBody.visible()
                    mBinding.keyBody.gone()
                }
            }.onShow((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
            // Returns after showing the dialog, so the panel switch happens only in the dialog's
            // callback when permission is granted.
            return
        }

        mBinding.handoff.setImageResource(R.drawable.ico_jianpan)

        mBinding.handoff.tag = "voice"

        mBinding.voiceBody.visible()
        mBinding.keyBody.gone()
    }

    /**
     * 设置默认主页View
     */
    fun setDefaultUI() {
        // Collapses to the default home layout only when searchBody is not visible; otherwise
        // nothing changes.
        if (mBinding.searchBody.visibility != View.VISIBLE) {
            mBinding.motionLayout.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    qncx.external.common.R.color.transparent
                )
            )
            mBinding.motionLayout.transitionToStart()
        }
    }
}
