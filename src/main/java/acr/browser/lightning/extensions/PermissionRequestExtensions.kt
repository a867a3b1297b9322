package acr.browser.lightning.extensions

import android.Manifest
import android.webkit.PermissionRequest

/**
 * The Android permissions the app must hold before it can grant this web page request.
 */
fun PermissionRequest.requiredPermissions(): Set<String> {
    val permissions = HashSet<String>()
    for (resource in resources) {
        when (resource) {
            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                permissions.add(Manifest.permission.RECORD_AUDIO)
                permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
            }
            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> permissions.add(Manifest.permission.CAMERA)
        }
    }
    return permissions
}
