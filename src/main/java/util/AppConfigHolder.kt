package util

import com.blankj.utilcode.util.LogUtils

/**
 * The app's configuration holder and its debug log. Every spelling of AppConfigHolder (and
 * util.Logger) in the tree points here.
 */
object AppConfigHolder {

    class Config {
        var DEBUG: Boolean = false
        var appName: String = ""
        var IS_FLAVOR: Boolean = false
    }

    val config = Config()

    fun log(vararg contents: Any?) {
        LogUtils.d(*contents)
    }

    fun logDebug(msg: String) {
        LogUtils.d(msg)
    }

    fun logError(msg: String) {
        LogUtils.e(msg)
    }
}
