package acr.browser.lightning.preference

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The browser's view of the user's settings, injected into WebViewFactory. It reads the same
 * stored values as the app's UserPreferences object.
 */
@Singleton
class UserPreferences @Inject constructor() {

    /**
     * WebView text zoom in percent from the stored text size level: level 3 (the default) is
     * 100%, and each level up or down adds or takes 25%.
     */
    val textZoom: Int
        get() = (100 + (qncx.external.common.utils.preferences.UserPreferences.textSize - 3) * 25).coerceIn(50, 200)
}
