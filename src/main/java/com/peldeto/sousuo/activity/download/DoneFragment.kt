/*
 * Shows the completed downloads stored in the Room download table and lets the user open, install,
 * share, copy the link of, re-download or delete each one. Every change goes through onUpdateRoom,
 * which works on the IO dispatcher: it applies the requested action to each given DownloadFile,
 * then reads the table again through getFilesLocalPath. It passes that list to onUpdateAdapter,
 * which switches to the main thread, submits the list and binds the click handlers. initView runs
 * the first QUERY, and EventBus messages that report a finished download run another one. EventBus
 * registration is made in initUI and undone in onDestroy.
 */
package com.peldeto.sousuo.activity.download

import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.FragmentDoneBinding
import com.peldeto.sousuo.utils.onCenterToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qncx.external.common.base.BaseFragment
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.dialog.PromptDialog
import java.io.File

class DoneFragment : BaseFragment<FragmentDoneBinding>() {
    /**
     * Created on first use and kept for the fragment's life, so the click handlers and every
     * reload work on the same adapter.
     */
    val mAdapter: DownCompletedAdapter by lazy { DownCompletedAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_done

    override fun initUI() {
        // EventBus throws if an already registered subscriber registers again, so this check stops
        // a repeated initUI call from failing.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        mBinding.downloadRecycler.layoutManager = LinearLayoutManager(mContext)
        mBinding.downloadRecycler.adapter = this.mAdapter
        // The empty state view is built here, but it only appears once initView sets
        // isStateViewEnable.
        mAdapter.setStateViewLayout(mContext, R.layout.empty_data)
        mAdapter.stateView?.findViewById<ImageView>(R.id.img)
            ?.setImageResource(R.drawable.ico_empty_data_book)
        mAdapter.stateView?.findViewById<TextView>(R.id.title)?.text = "无完成记录"
        (mBinding.downloadRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    override suspend fun initView() {
        mAdapter.isStateViewEnable = true
        // An empty list makes the forEach in onUpdateRoom do nothing, so QUERY only reloads the
        // table and shows no toast.
        onUpdateRoom("QUERY", ArrayList())
    }

    /**
     * Called from onUpdateRoom on the IO dispatcher, so the adapter and toast work is moved to
     * Main. The handlers are bound again on each reload and read positions from the current list.
     */
    suspend fun onUpdateAdapter(type: String, list: List<DownloadFile>?) {
        withContext(Dispatchers.Main) {
            if (type != "QUERY") {
                onCenterToast("操作完成")
            }
            this@DoneFragment.mAdapter.submitList(list)
            this@DoneFragment.mAdapter.setOnItemClickListener { _, _, position ->
                val item = this@DoneFragment.mAdapter.getItem(position)
                // The suffix check is case-sensitive, so "game.APK" goes to openFile rather than
                // the installer.
                if (item != null && item.localPath?.endsWith(".apk") == true) {
                    // Without install permission, a PermissionDialog is shown first, and the
                    // install starts only if its callback reports granted.
                    if (!PermissionUtils.isGranted(android.Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                        PermissionDialog(
                            resources.getStringArray(R.array.user_agreement),
                            10
                        ) { granted ->
                            if (granted) {
                                InstallAPKFile().openAPKFile(
                                    ActivityUtils.getTopActivity(),
                                    item.localPath.toString()
                                )
                            }
                        }.onShow(childFragmentManager.beginTransaction())
                    } else {
                        InstallAPKFile().openAPKFile(
                            ActivityUtils.getTopActivity(),
                            item.localPath.toString()
                        )
                    }
                } else {
                    // If the item or its path is null, toString passes the text "null" to
                    // openFile.
                    this@DoneFragment.openFile(item?.localPath.toString())
                }
            }
            // A tap on the time view opens DownDetailsDialog, which calls back with an action name
            // and the file to act on.
            this@DoneFragment.mAdapter.addOnItemChildClickListener(R.id.time) { adapter, view, position ->
                val item = adapter.getItem(position)
                if (item != null) {
                    DownDetailsDialog(item) { actionType, downloadFile ->
                        when (actionType) {
                            "OPEN" -> {
                                // Same install-or-open flow as a tap on the row, applied to the
                                // file the dialog returns.
                                if (downloadFile.localPath?.endsWith(".apk") == true) {
                                    if (!PermissionUtils.isGranted(android.Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                                        PermissionDialog(
                                            resources.getStringArray(R.array.user_agreement),
                                            10
                                        ) { granted ->
                                            if (granted) {
                                                InstallAPKFile().openAPKFile(
                                                    ActivityUtils.getTopActivity(),
                                                    downloadFile.localPath.toString()
                                                )
                                            }
                                        }.onShow(childFragmentManager.beginTransaction())
                                    } else {
                                        InstallAPKFile().openAPKFile(
                                            ActivityUtils.getTopActivity(),
                                            downloadFile.localPath.toString()
                                        )
                                    }
                                } else {
                                    this@DoneFragment.openFile(downloadFile.localPath.toString())
                                }
                            }
                            "SHARE" -> {
                                this@DoneFragment.shareFile(
                                    downloadFile.localPath.toString(),
                                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                        MimeTypeMap.getFileExtensionFromUrl(downloadFile.localPath.toString()).lowercase()
                                    ) ?: "*/*"
                                )
                            }
                            "COPY" -> {
                                // Copies the source URL, not the local path.
                                ClipboardUtils.copyText(downloadFile.downloadUrl)
                                onCenterToast("已复制剪贴板")
                            }
                            "RESET" -> {
                                // Re-download first asks for confirmation. After confirm, the work
                                // runs in the view's lifecycleScope, so it is cancelled if the
                                // view is destroyed.
                                PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                                        view.setShowCancel(true)
                                        view.setMsgText("重新下载会覆盖现有文件，是否确认重新下载?")
                                        view.promptConfirm.setOnClickListener {
                                            dialog.dismiss()
                                            viewLifecycleOwner.lifecycleScope.launch {
                                                this@DoneFragment.onUpdateRoom(
                                                    "DATABASE_DELETE_RESET",
                                                    arrayListOf(downloadFile)
                                                )
                                            }
                                        }
                                    }
                                }).onShow(childFragmentManager.beginTransaction())
                            }
                            "DELETE" -> {
                                // Delete also asks for confirmation and uses the same view-scoped
                                // coroutine pattern as re-download.
                                PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                                        view.setShowCancel(true)
                                        view.setMsgText("是否确认删除文件下载?")
                                        view.promptConfirm.setOnClickListener {
                                            dialog.dismiss()
                                            viewLifecycleOwner.lifecycleScope.launch {
                                                this@DoneFragment.onUpdateRoom(
                                                    "DELETE", arrayListOf(
                                                        downloadFile
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }).onShow(childFragmentManager.beginTransaction())
                            }
                        }
                    }.onShow(childFragmentManager.beginTransaction())
                }
            }
        }
    }

    /**
     * Per-item work is chosen by type, and a type with no branch, such as QUERY, leaves the items
     * alone. The table is reloaded in every case. If RoomSql.get() returns null, nothing is
     * deleted and a null list reaches the adapter.
     */
    suspend fun onUpdateRoom(type: String, list: List<DownloadFile>) =
        withContext(Dispatchers.IO) {
            // The same message is logged for every type, including QUERY.
            LogUtils.d("重新下载")
            val files = RoomSql.get()?.downloadFileDao
            list.forEach { bean ->
                when (type) {
                    "DATABASE_DELETE_RESET" -> {
                        // A null id skips only the row delete. The local file and any running task
                        // are still removed.
                        bean.id?.toLong()?.let { files?.deleteById(it) }
                        FileUtils.delete(FileUtils.getFileByPath(bean.localPath.toString()))
                        // Only the first task whose URL matches is cancelled and dropped.
                        // Cancelling before removal stops it from writing to the file that was
                        // just deleted.
                        GlobalMonitor.taskList.find {
                            it.downUrl == bean.downloadUrl
                        }?.let {
                            it.task?.cancel()
                            GlobalMonitor.taskList.run {
                                remove(it)
                            }
                        }
                        // The new record carries only the URL, so the download starts over as a
                        // fresh entry instead of reusing the deleted row.
                        GlobalMonitor.addDownloadTask(
                            mContext,
                            DownloadFile(downloadUrl = bean.downloadUrl)
                        )
                    }
                    "DELETE" -> {
                        // Same clean-up as re-download (row, file, running task), but nothing is
                        // queued again.
                        bean.id?.let { files?.deleteById(it.toLong()) }
                        FileUtils.delete(FileUtils.getFileByPath(bean.localPath.toString()))
                        GlobalMonitor.taskList.find {
                            it.downUrl == bean.downloadUrl
                        }?.let {
                            it.task?.cancel()
                            GlobalMonitor.taskList.run {
                                remove(it)
                            }
                        }
                    }
                }
            }
            // Runs after all items are handled, so one reload and one toast cover the whole batch.
            onUpdateAdapter(type, files?.getFilesLocalPath())
        }

    /**
     * The authority "<package>.fileprovider" must match a FileProvider declared in the manifest.
     * getUriForFile throws IllegalArgumentException for a file outside that provider's configured
     * paths.
     */
    fun openFile(filePath: String) {
        val file = File(filePath)
        val uri: Uri? =
            FileProvider.getUriForFile(
                mContext,
                "${mContext.packageName}.fileprovider",
                file
            )
        if (uri != null) {
            val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
            // For an unknown extension this is null, and the intent is then sent with the URI and
            // no type.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                // Lets the receiving app read the content URI, since it has no access to this
                // app's files otherwise.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Checking for a handler first avoids ActivityNotFoundException. When no app can view
            // the file, a toast is shown instead.
            if (intent.resolveActivity(mContext.packageManager) != null) {
                startActivity(intent)
            } else {
                onCenterToast("文件打不开")
            }
        }
    }

    /**
     * Builds the same FileProvider URI as openFile, so the same path rules and exceptions apply.
     */
    fun shareFile(filePath: String, mimeType: String) {
        val uri: Uri =
            FileProvider.getUriForFile(
                mContext,
                "${mContext.packageName}.fileprovider",
                File(filePath)
            )
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            // The caller decides the type. The SHARE action passes the type of the file's
            // extension, or "*/*" when it has none.
            type = mimeType
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser always asks the user to pick a target, with a title built from the app name.
        startActivity(Intent.createChooser(shareIntent, "${AppUtils.getAppName()}分享文件"))
    }

    /**
     * Unregisters on fragment destroy, not view destroy, to match the single registration guarded
     * in initUI.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. Only code 2358 with progress of at least 100 counts, so
     * progress updates during a download cause no reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap1) {
        if (message.code == 2358
            && (message.progress.toLong() >= 100L)
        ) {
            // A coroutine is needed because onUpdateRoom suspends, and the empty list makes this a
            // plain reload.
            launch {
                onUpdateRoom("QUERY", ArrayList())
            }
        }
    }
}
