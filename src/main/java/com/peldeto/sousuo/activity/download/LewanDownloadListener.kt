package com.peldeto.sousuo.activity.download

import com.liulishuo.okdownload.DownloadTask

/**
 * 下载任务监听：新建任务与进度（百分比）
 */
interface LewanDownloadListener {
    fun newTask(task: DownloadTask)

    fun progress(task: DownloadTask, progress: Long)
}
