/*
 * Runs an incognito search screen: a text box with quick-insert shortcuts, engine lists, QR scan
 * and voice input, each of which hands its query or URL to the host IncognitoActivity through
 * onOpenPage with 1 as the first argument. initUI wires views and listeners. The suspend initView
 * builds the engine-picker popup, creates the transcription client, requests engine info and then
 * loops forever, filling three adapters from each engine-list state. Voice input flows from the
 * recording callback to the client and back through the RTASRCallback methods, which share
 * voiceContent and loadingDialog. The handoff button's tag switches between voice and keyboard
 * modes.
 */
package com.peldeto.sousuo.activity.incognito

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.home.DefaultHomeAdapter
import com.peldeto.sousuo.activity.home.EngineAdapter
import com.peldeto.sousuo.activity.home.SearchShortcutAdapter
import com.peldeto.sousuo.business.user.EngineInfoUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.FragmentIncognitoBinding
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

import qncx.external.common.R as ResourceIds
import qncx.external.common.base.BaseFragment
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.dialog.PermissionDialog

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

/**
 * Implements RTASRCallback so the transcription client built in initView reports connection,
 * results, errors and closing back to this fragment.
 */
class IncognitoFragment : BaseFragment<FragmentIncognitoBinding>(), RTASRCallback {

    override fun getLayoutId(): Int
        = R.layout.fragment_incognito

    /**
     * Replaced on every successful recording, shown in onConnected and dismissed in onClosed.
     */
    var loadingDialog: LoadingDialog?=null

    /**
     * Stays null until initView assigns it, so a recording finished before then starts no
     * transcription because of the safe call.
     */
    var mRTASRHelper : RTASRClient? = null
    /**
     * Receives the same engine list as the popup adapter, with each item marked "GRID".
     */
    val mEngineAdapter: EngineAdapter by lazy {
        EngineAdapter()
    }
    /**
     * Receives copies of the engine items marked "LINE", so setting its type does not change the
     * items shared by the grid and popup adapters.
     */
    val mEngineAdapterLine: EngineAdapter by lazy {
        EngineAdapter()
    }

    override fun initUI() {
        // Fragments that the shortcut row inserts at the cursor; the list size also sets the
        // grid's span count, so all five fit in one row.
        val list = arrayListOf(
            "https://",
            "www",
            ".com",
            ".cn",
            "/",
        )
        val engineLayoutManager = GridLayoutManager(mContext, 5)
        mBinding.engineRv.layoutManager = engineLayoutManager
        val engineLineLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.engineRvLine.layoutManager = engineLineLayoutManager

        val shortcutLayoutManager = GridLayoutManager(mContext, list.size)
        mBinding.shortcutRv.layoutManager = shortcutLayoutManager

        mBinding.engineRv.adapter = mEngineAdapter
        mBinding.engineRvLine.adapter = mEngineAdapterLine

        mBinding.shortcutRv.adapter = mSearchShortcut
        mSearchShortcut.submitList(list)

        mBinding.inputKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Enables and colours the search button by emptiness only: whitespace-only text
            // enables it, and a null Editable gives isEmpty false, so the button is enabled as
            // well.
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = s?.isEmpty() == true
                mBinding.searchBtn.isEnabled = !isEmpty
                mBinding.searchBtn.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (isEmpty) {
                            ResourceIds.color.color_cccccc
                        } else {
                            R.color.color_FF4342
                        }
                    )
                )

            }
        })

        mSearchShortcut.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            val edit = mBinding.inputKey.text
            // Inserts at the cursor instead of appending, e.g. "example" with the cursor at the
            // end plus ".com" gives "example.com".
            edit?.insert(mBinding.inputKey.selectionStart, item)

        }

        mBinding.searchBtn.setOnClickListener {
            // Trimming means surrounding spaces never reach onOpenPage; text of only spaces is
            // sent as an empty string.
            val inputText = mBinding.inputKey.text.toString().trim()
            (activity as IncognitoActivity).onOpenPage(1, inputText)

                KeyboardUtils.hideSoftInput(activity)


        }

        mBinding.scanBtn.setOnClickListener {
            // activity is null once the fragment is detached, so a scan starts only while
            // attached; only the first string in the result list is opened.
            activity?.let { fragmentActivity ->
                ScanManager.startScan(fragmentActivity) { _, intent ->
                    val resultList = intent?.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS")
                    if (!resultList.isNullOrEmpty()) {
                        (activity as IncognitoActivity).onOpenPage(1, resultList[0])
                    }
                }
            }
        }
        // Opens the engine's homeUrl, which is null when getItem returns no item.
        mEngineAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            (activity as IncognitoActivity).onOpenPage(1, item?.homeUrl)
        }
        mEngineAdapterLine.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            (activity as IncognitoActivity).onOpenPage(1, item?.homeUrl)
        }
        mBinding.voiceBtn.setOnClickListener {
            // Since API 33 (TIRAMISU), media read permissions and audio recording are checked;
            // earlier levels check storage writing and audio recording.
            val permissionList = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Permission.READ_MEDIA_AUDIO,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VIDEO,
                    Permission.RECORD_AUDIO,
                )
            } else {
                arrayOf(
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.RECORD_AUDIO,
                )
            }
            // Without the permissions, voice mode is entered only when the dialog's callback
            // reports isOk; with them, it is entered at once.
            if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), permissionList)) {
                PermissionDialog(
                    resources.getStringArray(R.array.user_agreement),
                    11
                ) { isOk ->
                    if (isOk) {
                        // Moves the motion layout to its end state, then shows the voice body; the
                        // "voice" tag is what the handoff listener reads to switch back.
                        mBinding.motionLayout.transitionToEnd()
                        mBinding.handoff.setImageResource(R.drawable.ico_jianpan_white)
                        mBinding.handoff.tag = "voice"
                        mBinding.voiceBody.visible()
                        mBinding.keyBody.gone()
                    }
                }.onShow((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
            } else {
                mBinding.motionLayout.transitionToEnd()
                mBinding.handoff.setImageResource(R.drawable.ico_jianpan_white)
                mBinding.handoff.tag = "voice"
                mBinding.voiceBody.visible()
                mBinding.keyBody.gone()
            }
        }

        // A "voice" tag switches back to keyboard mode and sets "KEY"; any other tag goes through
        // onVoiceDialog to enter voice mode.
        mBinding.handoff.setOnClickListener {
            if (mBinding.handoff.tag == "voice") {
                mBinding.handoff.setImageResource(R.drawable.ico_yuyin_white)
                mBinding.handoff.tag = "KEY"
                mBinding.voiceBody.gone()
                mBinding.keyBody.visible()

            } else {
                onVoiceDialog()
            }

        }
        mBinding.voiceBody.setRecordingCallback(object : RecordingCallback {
            override fun onRecordingSuccess(filePath: String) {

                // A new dialog for each recording; it is shown only when the client calls
                // onConnected.
                loadingDialog=LoadingDialog("识别中...")
                // Cleared so text from an earlier recording cannot be opened if this transcription
                // returns nothing.
                voiceContent = ""
                LogUtils.d("录音成功", filePath)
                // Transcription runs on an IO thread rather than the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    mRTASRHelper?.startTranscription(filePath)
                }
            }

            override fun onRecordingError(errorMessage: String) {
                LogUtils.d("录音失败", errorMessage)
            }
        })
        mBinding.starSearch.setOnClickListener {
            mBinding.motionLayout.transitionToEnd()
            // Give the transition time to run before the keyboard opens
            mBinding.inputKey.postDelayed({
                KeyboardUtils.showSoftInput(mBinding.inputKey)
            }, 300L)
        }
        mBinding.backOption.setOnClickListener {
            KeyboardUtils.hideSoftInput(activity);
            // The background is set transparent before the layout returns to its start state.
            mBinding.motionLayout.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    ResourceIds.color.transparent
                )
            )
            mBinding.motionLayout.transitionToStart()
        }
    }

    /**
     * Uses the same permission check as the voice button but does not run the motion transition,
     * since it is reached from the handoff button.
     */
    fun onVoiceDialog() {
        val permissionList = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Permission.READ_MEDIA_AUDIO,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
                Permission.RECORD_AUDIO,
            )
        } else {
            arrayOf(
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.RECORD_AUDIO,
            )
        }
        if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), permissionList)) {
            PermissionDialog(
                resources.getStringArray(R.array.user_agreement),
                11
            ) { isOk ->
                if (isOk) {
                    mBinding.handoff.setImageResource(R.drawable.ico_jianpan_white)
                    mBinding.handoff.tag = "voice"
                    mBinding.voiceBody.visible()
                    mBinding.keyBody.gone()
                }
            }.onShow((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
        } else {
            mBinding.handoff.setImageResource(R.drawable.ico_jianpan_white)
            mBinding.handoff.tag = "voice"
            mBinding.voiceBody.visible()
            mBinding.keyBody.gone()
        }
    }

    val mDefaultAdapter: DefaultHomeAdapter by lazy {
        DefaultHomeAdapter()
    }
    private val mSearchShortcut: SearchShortcutAdapter by lazy {
        SearchShortcutAdapter()
    }
    var voiceContent = ""
    /**
     * Switches to Dispatchers.Main before touching the dialog or the activity; an empty
     * voiceContent shows a toast, otherwise the recognised text is opened as a page.
     */
    override fun onClosed() {
        launch {
            withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
                if (voiceContent.isEmpty()){
                    onCenterToast("未识别到内容")
                }else{
                    (activity as IncognitoActivity).onOpenPage(
                        1,
                        voiceContent
                    )
                }
            }
        }

        LogUtils.d("链接关闭")
    }

    override fun onConnected() {
        LogUtils.d("链接成功")
        // The dialog is the one created in onRecordingSuccess; if no recording has run,
        // loadingDialog is null and nothing is shown.
        loadingDialog?.onShow(childFragmentManager.beginTransaction())
    }

    override fun onError(errorMessage: String) {
        LogUtils.d("转换错误xxxxxxx" + errorMessage)
    }

    /**
     * Each non-empty result replaces the previous one, and an empty result keeps it, e.g. "hello"
     * then "" leaves "hello".
     */
    override fun onResult(result: String) {
        LogUtils.d("转换结果=====" + result)
        voiceContent=   if (result.isNotEmpty()&&result.length>0) {
            result
        } else {
            voiceContent
        }
    }

    private val mUserModel by viewModels<UserViewModel>()
    /**
     * Suspends in the receive loop below and does not return while its scope is active.
     */
    override suspend fun initView() {
        val presetDialogView = LayoutInflater.from(mContext)
            .inflate(R.layout.popup_menu_layout,mBinding.searchBody, false)
        // Full-width popup; being focusable and outside-touchable lets a tap outside dismiss it.
        val presetPopupWindow = PopupWindow(presetDialogView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val engineRv = presetDialogView.findViewById<RecyclerView>(R.id.engineRv)
        val mainBy = presetDialogView.findViewById<ConstraintLayout>(R.id.mainBy)
        val titleText = presetDialogView.findViewById<TextView>(R.id.text)
        engineRv.layoutManager = LinearLayoutManager(mContext)
        engineRv.adapter = mDefaultAdapter
        presetPopupWindow.isOutsideTouchable = true
        presetPopupWindow.isFocusable = true
        mainBy.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                if (UserPreferences.useTheme() == AppTheme.DARK) R.color.color_565656 else R.color.white
            )
        )
        titleText.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_222222
            )
        )
        mBinding.engine.setOnClickListener {
            presetPopupWindow.showAsDropDown(mBinding.searchBody)
        }
        // A non-null item becomes the stored default engine; the highlight moves to the tapped
        // position and every row is redrawn so the old highlight clears.
        mDefaultAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                UserPreferences.defaultEngine = item
            }
            mDefaultAdapter.selectPosition = position
            mDefaultAdapter.notifyDataSetChanged()
            mBinding.engine.loadImgUrlBg(item?.iconUrl)
            presetPopupWindow.dismiss()
        }
        // Created here, with this fragment as the callback, before the loop starts.
        mRTASRHelper  = RTASRClient(this)
        // The request is made before the loop, so the loop's first receive gets its state.
        mUserModel.getEngineInfo()
        // Receive engine list updates for as long as this scope stays active
        while (isActive) {
            // A select with one onReceive clause works as a plain receive: it suspends until the
            // next state arrives.
            select<Unit> {
                mUserModel.engineInfoUiState.onReceive { state ->
                    when (state) {
                        is EngineInfoUiState.EngineSuccess -> {
                            val item = UserPreferences.defaultEngine
                            // Highlights the row whose id matches the stored default; if none
                            // matches, the previous selectPosition stays.
                            state.data?.forEachIndexed { index, engineInfo ->
                                if (engineInfo.searchEnginesId == item.searchEnginesId) {
                                    mDefaultAdapter.selectPosition = index
                                }
                            }
                            // Sets the type on the shared items themselves, which both the grid
                            // and the popup adapter then receive.
                            state.data?.forEach {
                                it.itemType = "GRID"
                            }
                            mEngineAdapter.submitList(state.data)
                            mDefaultAdapter.submitList(state.data)
                            // Null data gives an empty line list.
                            val dataLine = state.data?.map {
                                it.copy(itemType = "LINE")
                            }?.toMutableList() ?: mutableListOf()
                            mEngineAdapterLine.submitList(dataLine)
                            // Null data also enters this block, since null != 0, and the later
                            // get(0) calls then yield null.
                            if (state.data?.size != 0) {
                                // With no stored engine id yet, the first engine becomes the
                                // default.
                                if (UserPreferences.defaultEngine.searchEnginesId == null) {
                                    state.data?.get(0)?.let { dataInfo ->
                                        UserPreferences.defaultEngine = (
                                            dataInfo
                                        )
                                    }

                                }
                                state.apply {
                                    // Uses the icon of the stored default if it is in the list,
                                    // otherwise the first engine's icon.
                                    val item = state.data?.find {
                                        it.searchEnginesId == UserPreferences.defaultEngine.searchEnginesId
                                    }
                                    mBinding.engine.loadImgUrlBg(if (item == null) state.data?.get(0)?.iconUrl else item.iconUrl)
                                }
                            }


                        }


                        is EngineInfoUiState.EngineFail -> {
                        }
                    }
                }
            }
        }


    }


}
