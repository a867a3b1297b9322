package com.peldeto.sousuo.business.entity

import com.liulishuo.okdownload.DownloadTask

/** A running download: its url and the okdownload task serving it. */
data class DownloadMonitor(val downUrl: String?, val task: DownloadTask?)
