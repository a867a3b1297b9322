/*
 * Shows the download records whose local path is empty as a list, lets the user pause, resume or
 * delete each one, and keeps the rows in step with running tasks. Rows are loaded from Room on the
 * IO dispatcher, then handed to the adapter on the main thread. Running tasks are matched to rows
 * by download URL through the shared GlobalMonitor.taskList. Progress reaches the fragment as
 * EventBus messages, so it must stay registered from initUI until onDestroy.
 */
package com.peldeto.sousuo.activity.download

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.FragmentDownloadingBinding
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
import qncx.external.common.widget.dialog.PromptDialog
import com.blankj.utilcode.util.FileUtils

/**
 * @Description: 正在下载
 */
class DownloadingFragment : BaseFragment<FragmentDownloadingBinding>(),
    LewanDownloadListener1 {

    /**
     * Created on first use, so the same adapter is kept for the life of the fragment.
     */
    private val mAdapter by lazy { DownloadAdapter() }

    override fun initUI() {
        // EventBus throws if one subscriber registers twice, so the check lets initUI run again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBinding.downloadRecycler.layoutManager = LinearLayoutManager(mContext)
        mBinding.downloadRecycler.adapter = mAdapter
        // The empty layout gets a book image and a "no records" title when no row is listed;
        // initView turns it on.
        mAdapter.setStateViewLayout(mContext, R.layout.empty_data)
        mAdapter.stateView?.apply {
            findViewById<ImageView>(R.id.img)?.setImageResource(R.drawable.ico_empty_data_book)
            findViewById<TextView>(R.id.title)?.text = "无下载记录"
        }
        (mBinding.downloadRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    override suspend fun initView() {
        mAdapter.isStateViewEnable = true
        // The first load uses "QUERY", so onUpdateAdapter shows no toast.
        onUpdateRoom("QUERY", ArrayList())
    }

    /**
     * Delivered on the main thread, so the adapter can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap1) {
        when (message.code) {
            // Only code 2358 is handled; it carries a URL and a progress percent, and other codes
            // are ignored.
            2358 -> {
                val item = mAdapter.items.firstOrNull {
                    it.downloadUrl == message.downUrl
                }
                // A row is updated only if a running task is registered for its URL.
                val taskItem = GlobalMonitor.taskList.firstOrNull {
                    it.downUrl == item?.downloadUrl
                }
                taskItem?.task?.let {
                    val index = mAdapter.items.indexOf(item)
                    item?.apply {
                        // Below 100 the row counts as downloading, for example 42 gives isDown
                        // true, while 100 gives false.
                        isDown = message.progress.toLong() < 100
                    }
                    // A finished download reloads the list from Room, so a record that now has a
                    // local path drops out of it.
                    if (message.progress.toLong() >= 100.toLong()) {
                        launch {
                            onUpdateRoom("QUERY", ArrayList())
                        }
                    }
                    item?.progress = message.progress.toInt()
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Runs on the main thread whatever the caller's context, because onUpdateRoom calls it from
     * the IO dispatcher.
     */
    private suspend fun onUpdateAdapter(type: String, cursor: List<DownloadFile>?) {
        withContext(Dispatchers.Main) {
            // Only "DELETE" and other non-query types show the completion toast.
            if (type != "QUERY") {
                onCenterToast("操作完成")
            }
            mAdapter.submitList(cursor)
            // For each row with a task, the current offset and length are read; with no status
            // info, 0 and 1 are passed to progressPercent.
            mAdapter.items.forEachIndexed { index, body ->
                val task = GlobalMonitor.taskList.firstOrNull {
                    it.downUrl.toString() == body.downloadUrl.toString()
                }
                task?.task?.apply {
                    val currentInfo = StatusUtil.getCurrentInfo(this)
                    progress(
                        this,
                        GlobalMonitor.progressPercent(currentInfo?.totalOffset ?: 0L, currentInfo?.totalLength ?: 1L).toLong(),
                        index
                    )
                }
            }
            // Listeners are set again on every reload; the row click and the action button share
            // the same toggle logic.
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                val taskItem = GlobalMonitor.taskList.firstOrNull {
                    it.downUrl == item?.downloadUrl
                }
                // A downloading row that has a task is paused; any other row, with or without a
                // task, is started through addDownloadTask.
                if (item != null && item.isDown == true && taskItem != null) {
                    taskItem.task?.cancel()
                    // The row keeps its downloading look for 400 ms after cancel, then is marked
                    // stopped and redrawn.
                    mBinding.downloadRecycler.postDelayed({
                        item.isDown = false
                        mAdapter.notifyItemChanged(position)
                    }, 400L)
                } else if (item != null) {
                    GlobalMonitor.addDownloadTask(mContext, item, this@DownloadingFragment, position)
                }
            }
            // The action button works like a click on its row.
            mAdapter.addOnItemChildClickListener(R.id.actionBtn) { adapter, _, position ->
                val item = adapter.getItem(position)
                val taskItem = GlobalMonitor.taskList.firstOrNull {
                    it.downUrl == item?.downloadUrl
                }
                if (item != null && item.isDown == true && taskItem != null) {
                    taskItem.task?.cancel()
                    mBinding.downloadRecycler.postDelayed({
                        item.isDown = false
                        mAdapter.notifyItemChanged(position)
                    }, 400L)
                } else if (item != null) {
                    GlobalMonitor.addDownloadTask(mContext, item, this@DownloadingFragment, position)
                }
            }
            // The row leaves the adapter at once. "DELETE" then drops its row and reads the list,
            // and the task is cancelled, dropped from the shared task list and its file cleaned.
            mAdapter.addOnItemChildClickListener(R.id.deleteBtn) { adapter, _, position ->
                val item = adapter.getItem(position)
                // Nothing happens until the user confirms in the prompt.
                PromptDialog()
                    .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                        override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                            view.setShowCancel(true)
                            view.setMsgText("是否删除下载任务？")
                            view.promptConfirm.setOnClickListener {
                                dialog.dismiss()
                                mAdapter.run {
                                    removeAt(position)
                                }
                                if (item != null) {
                                    this@DownloadingFragment.launch {
                                        onUpdateRoom("DELETE", arrayListOf(item))
                                    }
                                }
                                // The task is found through the item captured before removal,
                                // since the position no longer points to it.
                                val taskItem = GlobalMonitor.taskList.firstOrNull {
                                    it.downUrl == item?.downloadUrl
                                }
                                taskItem?.apply {
                                    task?.cancel()
                                    GlobalMonitor.taskList.remove(taskItem)
                                    // The file is taken from the task, so only a row with a
                                    // running task has its file deleted.
                                    FileUtils.delete(task?.file)
                                }
                            }
                        }
                    })
                    .onShow(childFragmentManager.beginTransaction())
            }
        }
    }

    /**
     * Callers pass "QUERY" with an empty list to reload only, or "DELETE" with the rows to remove.
     */
    private suspend fun onUpdateRoom(type: String, dataLists: List<DownloadFile>) {
        withContext(Dispatchers.IO) {
            val instance = RoomSql.get()
            val downloadDao = instance?.downloadFileDao
            // "DELETE" removes each row by id; the list is read again below
            dataLists.forEach {
                when (type) {
                    "DELETE" -> it.id?.toLong()?.let { id -> downloadDao?.deleteById(id) }
                }
            }
            // After any change, every record with an empty local path is read back, so the adapter
            // always shows the stored state.
            val cursor = downloadDao?.getFilesWithEmptyLocalPath()
            onUpdateAdapter(type, cursor)
        }
    }

    override fun onDestroy() {
        // Unregisters before the fragment is destroyed, so no progress message reaches it
        // afterwards.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.fragment_downloading

    override fun progress(task: DownloadTask, progress: Long, position: Int) {
    }
}
