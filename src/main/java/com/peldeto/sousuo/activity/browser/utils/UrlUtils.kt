package com.peldeto.sousuo.activity.browser.utils

import android.util.Patterns
import android.webkit.URLUtil
import java.util.Locale

object UrlUtils {

    private val SCHEME = Regex("^([a-zA-Z][a-zA-Z0-9+.-]*):(.*)$", RegexOption.DOT_MATCHES_ALL)
    private val KNOWN_SCHEMES = setOf("http", "https", "file", "about", "javascript", "data", "content")

    /**
     * Turns typed text into an address to load: an address with a known scheme as it is (scheme in
     * lower case), a web address without one completed with http://, and anything else, when
     * [canBeSearch], into [searchUrl] with "%s" replaced by the encoded text.
     */
    fun smartUrlFilter(url: String, canBeSearch: Boolean, searchUrl: String): String {
        val text = url.trim()
        val match = SCHEME.matchEntire(text)
        if (match != null) {
            val scheme = match.groupValues[1].lowercase(Locale.ROOT)
            if (scheme in KNOWN_SCHEMES) return scheme + ":" + match.groupValues[2]
        }
        if (!text.contains(' ') && Patterns.WEB_URL.matcher(text).matches()) {
            return URLUtil.guessUrl(text)
        }
        if (canBeSearch) {
            return URLUtil.composeSearchUrl(text, searchUrl, "%s") ?: text
        }
        return text
    }
}
