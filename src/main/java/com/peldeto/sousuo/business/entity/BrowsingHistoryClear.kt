package com.peldeto.sousuo.business.entity

/**
 * A history-clearing range: history newer than [time] (epoch ms) goes; a null time clears all.
 * Built with `beforeTime`, read as `time`.
 */
class BrowsingHistoryClear(val title: String, beforeTime: Long?, val type: String) {
    val time: Long? = beforeTime
}
