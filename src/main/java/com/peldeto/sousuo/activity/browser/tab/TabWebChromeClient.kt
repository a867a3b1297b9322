package com.peldeto.sousuo.activity.browser.tab

import acr.browser.lightning.utils.Option
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import qncx.external.common.widget.dialog.PromptDialog

/**
 * A tab's WebChromeClient. Progress, title and favicon are emitted on the main thread, where the
 * WebView calls back; camera and microphone requests go through the WebRTC permission model.
 */
class TabWebChromeClient(
    private val activity: FragmentActivity,
    private val webRtcPermissionsModel: WebRtcPermissionsModel
) : WebChromeClient(), WebRtcPermissionsView {

    private val progressSubject = BehaviorSubject.create<Int>()
    private val titleSubject = BehaviorSubject.create<String>()
    private val faviconSubject = BehaviorSubject.create<Option<Bitmap>>()

    val progressObservable: Observable<Int> = progressSubject.hide()
    val titleObservable: Observable<String> = titleSubject.hide()
    val faviconObservable: Observable<Option<Bitmap>> = faviconSubject.hide()

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressSubject.onNext(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        titleSubject.onNext(title ?: "")
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        faviconSubject.onNext(if (icon != null) Option.Some(icon) else Option.None)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        webRtcPermissionsModel.requestPermission(request, this)
    }

    override fun requestPermissions(permissions: Set<String>, callback: (Boolean) -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        // Registered for this one request and dropped once it is answered.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "webrtc_permissions_" + System.nanoTime(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            callback(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions.toTypedArray())
    }

    override fun requestResources(source: String, resources: Array<String>, callback: (Boolean) -> Unit) {
        val names = resources.mapNotNull {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> "摄像头"
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> "麦克风"
                else -> null
            }
        }.joinToString("、")
        PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
            override fun bindView(dialog: PromptDialog, model: PromptDialog.PromptModel) {
                model.setShowCancel(true)
                model.setMsgText("$source 请求使用$names,是否允许?")
                model.promptCancel.setOnClickListener {
                    dialog.dismiss()
                    callback(false)
                }
                model.promptConfirm.setOnClickListener {
                    dialog.dismiss()
                    callback(true)
                }
            }
        }).onShow(activity.supportFragmentManager.beginTransaction())
    }
}
