package com.peldeto.sousuo.activity.browser.tab

import androidx.fragment.app.FragmentActivity
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel
import javax.inject.Inject

/**
 * Makes a chrome client for each tab; they share this screen's WebRTC grants.
 */
class TabWebChromeClientFactory @Inject constructor(
    private val activity: FragmentActivity,
    private val webRtcPermissionsModel: WebRtcPermissionsModel
) {
    fun create(): TabWebChromeClient = TabWebChromeClient(activity, webRtcPermissionsModel)
}
