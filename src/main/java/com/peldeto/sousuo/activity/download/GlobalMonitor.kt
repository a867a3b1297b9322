/*
 * Runs app-wide downloads with okdownload and keeps one shared list that maps each download URL to
 * its DownloadTask, so tapping the same link again resumes or installs that task instead of
 * building a new one. Both addDownloadTask overloads first check permissions and, if any is
 * missing, show a permission dialog and return. Otherwise they build or reuse a task, report any
 * saved progress to the caller's listener, then call startTask. startTask enqueues the task with
 * speed callbacks that push percent progress to listeners and EventBus and write size, path and
 * completion into the Room download table through updateDatabase. The list is only ever appended
 * to in this code.
 */
package com.peldeto.sousuo.activity.download

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.XXPermissions
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.liulishuo.okdownload.kotlin.enqueue4WithSpeed
import com.peldeto.sousuo.business.entity.DownloadMonitor
import com.peldeto.sousuo.utils.onCenterToast
import java.io.File
import org.greenrobot.eventbus.EventBus
import qncx.external.common.R
import qncx.external.common.databinding.DialogPermissionBinding
import qncx.external.common.room.RoomSql
import qncx.external.common.room.dao.DownloadFileDao
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.widget.dialog.BaseDialog
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.view.TipsDialog

object GlobalMonitor {
    //下载任务列表
    val taskList = arrayListOf<DownloadMonitor>()

    //权限列表，存储/媒体读取权限和网络状态权限
    var permissions: ArrayList<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 (TIRAMISU) the three granular media read permissions are requested
            // instead of external storage access, and network state is requested on every version.
            arrayListOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.ACCESS_NETWORK_STATE
            )
        } else {
            // Below Android 13, write access to external storage is requested instead of the media
            // permissions.
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE
            )
        }


    /**
     * 添加下载任务
     * @param downloadFile 下载文件
     * @param listener 下载监听
     */
    fun addDownloadTask(
        context: Context,
        downloadFile: DownloadFile,
        listener: LewanDownloadListener1,
        adapterPosition: Int
    ) {
        // The check uses the top activity, not the passed context, and when any permission is
        // missing nothing is enqueued, so the user must tap again after granting.
        if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), permissions)) {
            // The callback only warns on denial, and a grant does not restart this download.
            val permissionDialog: BaseDialog<DialogPermissionBinding> =
                PermissionDialog(
                    context.resources.getStringArray(com.peldeto.sousuo.R.array.user_agreement),
                    9
                ) { isGrant ->
                    //没有存储权限时提示
                    if (!isGrant) {
                        TipsDialog.Builder(context)
                            .setIcon(R.drawable.tips_warning_ic)
                            .setMessage("无存储权限\n无法下载").show()
                    }
                }
            // The top activity must be a FragmentActivity here, since the cast throws
            // ClassCastException for any other type.
            val transaction: FragmentTransaction =
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction()
            permissionDialog.onShow(transaction)
            return
        }
        // Tasks are matched by exact URL equality, so the same link always finds the stored task
        // and its progress state.
        val downloadMonitor =
            taskList.find { downloadFile.downloadUrl == it.downUrl }
        if (downloadMonitor == null) {
            //说明是首次下载
            val task = DownloadTask.Builder(downloadFile.downloadUrl.toString(), getParentFile(context))
                /* 每隔 800ms 的时候获取一次进度 */
                .setMinIntervalMillisCallbackProcess(800)
                /* 已下载完成的文件不直接跳过 */
                .setPassIfAlreadyCompleted(false)
                // 文件名取链接中最后一个分隔符之后的部分
                .setFilename(
                    downloadFile.downloadUrl.toString().run {
                        // A blank or whitespace-only URL gives an empty file name.
                        if (StringUtils.isSpace(this)) {
                            ""
                        } else {
                            val lastIndexOf = this.lastIndexOf(File.separator)
                            if (lastIndexOf != -1) {
                                this.substring(lastIndexOf + 1)
                            } else {
                                this
                            }
                        }
                    }
                )
                .build()
            // The URL is kept as the tag so that startTask can send it with each EventBus progress
            // message.
            task.tag = downloadFile.downloadUrl
            /* 如果跟本地目录下的文件一样 */
            if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
                // A file already complete on disk reports 100 at once, but the task is still
                // enqueued below because passIfAlreadyCompleted is false.
                listener.progress(task, 100, adapterPosition)
            }
            // Breakpoint info from an earlier run lets the row show resumed progress before the
            // first callback, e.g. an offset of 30 out of 120 bytes gives 25.
            val info = StatusUtil.getCurrentInfo(task)
            if (info != null) {
                val progress =
                    progressPercent(info.totalOffset, info.totalLength).toLong()
                listener.progress(task, progress, adapterPosition)
            }
            /* 开始下载 */
            startTask(task, listener = null, listener, adapterPosition)
            // The task is recorded after it is enqueued, so later taps for this URL take the else
            // branch.
            taskList.add(DownloadMonitor(downloadFile.downloadUrl, task))
        } else {
            //说明是重新点击下载
            downloadMonitor.task?.also {
                // A finished task is not restarted: an .apk is handed to the installer, the row is
                // shown at 100 and the method returns.
                if (StatusUtil.getStatus(it) == StatusUtil.Status.COMPLETED) {
                    //下载完成之后，在点击立刻安装
                    it.file?.absolutePath?.takeIf { path -> path.endsWith(".apk") }?.also { absolutePath ->
                        InstallAPKFile().openAPKFile(ActivityUtils.getTopActivity(), absolutePath)
                    }
                    listener.progress(it, 100, adapterPosition)
                    return
                }
                //如果旧监听中还在下载中，继续开始
                val info = StatusUtil.getCurrentInfo(it)
                if (info != null) {
                    val progress: Long = progressPercent(info.totalOffset, info.totalLength).toLong()
                    listener.progress(it, progress, adapterPosition)
                }
                // Enqueuing again resumes from the stored breakpoint, and the adapter position
                // lets the listener update the right row.
                startTask(it, listener = null, listener, adapterPosition)
            }
        }
    }

    /**
     * Each overload fills only its own kind of listener, and when position is null, listener1 gets
     * row 0.
     */
    fun startTask(
        taskItem: DownloadTask,
        listener: LewanDownloadListener? = null,
        listener1: LewanDownloadListener1? = null,
        position: Int? = null
    ) {
        val roomSql = RoomSql.get()
        val dao = roomSql?.downloadFileDao
        // The callbacks share this value: the breakpoint callback sets it and the progress
        // callback reads it, and while it is still 0 the completion check is skipped.
        var fileTotalSize = 0L
        taskItem.enqueue4WithSpeed(
            {
                LogUtils.d("新下载任务开始")
            },
            { _, blockIndex, _ ->
                LogUtils.d("下载连接", "Connect End $blockIndex")
            },
            null,
            { task: DownloadTask, info: BreakpointInfo, _: Boolean,
              model: Listener4SpeedAssistExtend.Listener4SpeedModel ->
                fileTotalSize = info.totalLength
                // The Room row for this URL gets the server-reported total length, and when no row
                // exists nothing is saved.
                val downloadFile = dao?.queryDownloadVo(taskItem.url)
                downloadFile?.fileSize = fileTotalSize
                downloadFile?.also {
                    dao?.updateDownloadFile(it)
                }
                LogUtils.d("文件大小=$fileTotalSize")
            },
            null,
            { task: DownloadTask, offset: Long, taskSpeed: SpeedCalculator ->
                val per = progressPercent(offset, fileTotalSize).toLong()
                listener?.progress(taskItem, per)
                listener1?.progress(taskItem, per, position ?: 0)
                // Completion needs a known size and a computed percent of at least 100; the end
                // callback then calls updateDatabase again for COMPLETED.
                if (fileTotalSize > 0 && per >= 100L) {
                    onCenterToast("下载完成")
                    updateDatabase(dao, taskItem)
                }
                // Every progress tick is also broadcast over EventBus with the percent as text and
                // the URL tag.
                EventBus.getDefault().post(MessageWrap1(2358, per.toString(), taskItem.tag.toString()))
                LogUtils.d("下载进度====$per")
            },
            null,
            { task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator ->
                if (cause == EndCause.COMPLETED) {
                    updateDatabase(dao, taskItem)
                    //下载完成之后，在点击立刻安装
                    task.file?.absolutePath?.also { absolutePath ->
                        if (absolutePath.endsWith(".apk"))
                            InstallAPKFile().openAPKFile(ActivityUtils.getTopActivity(), absolutePath)
                    }
                }
                realCause?.also {
                    LogUtils.d("下载出错了", it.message)
                }
            })
    }


    /**
     * 添加下载任务
     * @param downloadFile 下载文件
     * @param listener 下载监听
     */
    fun addDownloadTask(
        context: Context,
        downloadFile: DownloadFile,
        listener: LewanDownloadListener? = null
    ) {
        if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), permissions)) {
            val permissionDialog: BaseDialog<DialogPermissionBinding> =
                PermissionDialog(
                    context.resources.getStringArray(com.peldeto.sousuo.R.array.user_agreement),
                    9
                ) { isGrant ->
                    //没有存储权限时提示
                    if (!isGrant) {
                        TipsDialog.Builder(context)
                            .setIcon(R.drawable.tips_warning_ic)
                            .setMessage("无存储权限\n无法下载").show()
                    }
                }
            val transaction: FragmentTransaction =
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction()
            permissionDialog.onShow(transaction)
            return
        }
        val downloadMonitor = taskList.find { downloadFile.downloadUrl == it.downUrl }
        // When RoomSql.get() returns null, this overload reads and writes no rows.
        val downloadFileDao: DownloadFileDao? = RoomSql.get()?.downloadFileDao
        if (downloadMonitor == null) {

            //说明是首次下载
            val task = DownloadTask.Builder(downloadFile.downloadUrl.toString(), getParentFile(context))
                /* 每隔 800ms 的时候获取一次进度 */
                .setMinIntervalMillisCallbackProcess(800)
                /* 已下载完成的文件不直接跳过 */
                .setPassIfAlreadyCompleted(false)
                // 文件名取链接中最后一个分隔符之后的部分
                .setFilename(
                    downloadFile.downloadUrl.toString().run {
                        if (StringUtils.isSpace(this)) {
                            ""
                        } else {
                            val lastIndexOf = this.lastIndexOf(File.separator)
                            if (lastIndexOf != -1) {
                                this.substring(lastIndexOf + 1)
                            } else {
                                this
                            }
                        }
                    }
                )
                .build()
            task.tag = downloadFile.downloadUrl
            // This overload tells the listener about the new task before any progress is reported.
            listener?.newTask(task)
            /* 如果跟本地目录下的文件一样 */
            if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
                listener?.progress(task, 100)
            }
            val info = StatusUtil.getCurrentInfo(task)
            if (info != null) {
                val progress =
                    progressPercent(info.totalOffset, info.totalLength).toLong()
                listener?.progress(task, progress)
            }
            /* 开始下载 */
            startTask(task, listener)
            taskList.add(DownloadMonitor(downloadFile.downloadUrl, task))
            // A row is inserted only for URLs not yet stored, titled with the part after the last
            // '/', so repeated first starts do not add duplicate rows.
            if (downloadFileDao?.queryDownloadVo(downloadFile.downloadUrl.toString()) == null) {
                //数据库中还没有该下载记录时新增一条
                downloadFileDao?.insertDownloadInfo(
                    DownloadFile(
                        title = getFileName(downloadFile.downloadUrl.toString()),
                        downloadUrl = downloadFile.downloadUrl,
                        createTime = System.currentTimeMillis()
                    )
                )
            }
        } else {
            //说明是重新点击下载
            downloadMonitor.task?.also {
                if (StatusUtil.getStatus(it) == StatusUtil.Status.COMPLETED) {
                    //下载完成之后，在点击立刻安装
                    updateDatabase(downloadFileDao, it)
                    it.file?.absolutePath?.also { absolutePath ->
                        if (absolutePath.endsWith(".apk"))
                            InstallAPKFile().openAPKFile(ActivityUtils.getTopActivity(), absolutePath)
                    }
                    listener?.progress(it, 100)
                } else {
                    //如果旧监听中还在下载中，继续开始
                    val info = StatusUtil.getCurrentInfo(it)
                    if (info != null) {
                        val progress: Long = progressPercent(info.totalOffset, info.totalLength).toLong()
                        listener?.progress(it, progress)
                    }
                    // The existing task is enqueued again and resumes from its breakpoint,
                    // reporting to the new listener.
                    startTask(it, listener)
                }

            }
        }
    }

    /**
     * 计算下载进度百分比
     */
    fun progressPercent(offset: Long, total: Long): Double {
        // progressPercent(50, 200) gives 25.0, callers truncate it with toLong, and a total of 0
        // gives NaN or Infinity rather than throwing.
        return offset.toDouble() / total.toDouble() * 100.0
    }

    /**
     * 获取下载链接中最后一个 / 之后的文件名
     * @param link 下载链接
     * @return 文件名
     */
    fun getFileName(link: String): String {
       // A query string stays in the name, and a link with no '/' is returned whole.
       return link.substringAfterLast('/')
    }

    fun getParentFile(context: Context): File {
        // The app-specific external cache is used first, with the internal cache as fallback, so
        // downloaded files live in cache directories.
        return context.externalCacheDir ?: context.cacheDir
    }

    /**
     * Marks the row for the task's URL as done, with progress 100 and the local path, name and
     * size taken from the downloaded file; with no DAO or no row, nothing is written.
     */
    fun updateDatabase(downloadFileDao: DownloadFileDao?, task: DownloadTask) {
        val downloadFile = downloadFileDao?.queryDownloadVo(task.url)
        downloadFile?.progress = 100
        downloadFile?.localPath = task.file?.absolutePath
        downloadFile?.title = task.file?.name
        downloadFile?.fileSize = task.file?.length()
        downloadFile?.also {
            downloadFileDao?.updateDownloadFile(it)
        }

    }
}
