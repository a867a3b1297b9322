package com.peldeto.sousuo.business.entity

/** The page the browser shows: title, url, favicon file path and thumbnail. */
data class BrowserInfo(
    var title: String? = null,
    var url: String? = null,
    var logo: String? = null,
    var thumbnail: String? = null
)
