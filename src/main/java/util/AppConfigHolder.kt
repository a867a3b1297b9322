/*
 * A process-wide singleton holding one mutable Config; every field starts false or empty.
 */
package util

/**
 * The app's configuration holder.
 */
object AppConfigHolder {

    class Config {
        var DEBUG: Boolean = false
        var appName: String = ""
        var IS_FLAVOR: Boolean = false
    }

    val config = Config()
}
