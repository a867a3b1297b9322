package com.peldeto.sousuo.activity.download

import com.liulishuo.okdownload.DownloadTask

/**
 * 列表中某一行的下载进度监听（百分比与该行位置）
 */
interface LewanDownloadListener1 {
    fun progress(task: DownloadTask, progress: Long, position: Int)
}
