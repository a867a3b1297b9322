package com.peldeto.sousuo.activity.browser.webview.webrtc

import acr.browser.lightning.extensions.requiredPermissions

import android.webkit.PermissionRequest
import javax.inject.Inject

/**
 * The model class for storing granted WebRTC permissions.
 */
class WebRtcPermissionsModel @Inject constructor() {

    /**
     * A map of origin (host) to granted WebRTC permissions.
     */
    private val resourceGrantMap = mutableMapOf<String, HashSet<String>>()

    /**
     * Request the given WebRTC permissions from the user.
     */
    fun requestPermission(permissionRequest: PermissionRequest, view: WebRtcPermissionsView) {
        // A missing host falls back to an empty key, so every host-less origin shares one grant
        // entry.
        val origin = permissionRequest.origin.host ?: ""
        val resources = permissionRequest.resources
        val requiredPermissions = permissionRequest.requiredPermissions()
        // The per-site prompt is skipped only if every requested resource was granted to this
        // origin before. System permissions are still checked each time.
        val hasPermissions = resourceGrantMap[origin]?.containsAll(resources.asList()) == true
        when {
            hasPermissions -> view.requestPermissions(requiredPermissions) { allowed ->
                permissionRequest.grantOrDeny(resources, allowed)
            }
            else -> view.requestResources(origin, resources) { allowed ->
                when {
                    // The user has accepted the site request. The system permissions must also be
                    // granted before anything is stored or granted.
                    allowed -> view.requestPermissions(requiredPermissions) { granted ->
                        if (granted) {
                            // Merge into the existing set so earlier grants for this origin are
                            // kept. Grants are remembered only after both prompts succeed.
                            resourceGrantMap[origin]?.addAll(resources) ?: run {
                                resourceGrantMap[origin] = resources.toHashSet()
                            }
                            permissionRequest.grant(resources)
                        } else {
                            // Denials are not remembered, so the next request from this origin
                            // prompts again.
                            permissionRequest.deny()
                        }
                    }
                    else -> permissionRequest.deny()
                }
            }
        }
    }

    /**
     * Grants or denies this permission request.
     *
     * @param resources The requested permission resource names.
     * @param allowed If true, grants the permissions, otherwise denies the permissions.
     */
    private fun PermissionRequest.grantOrDeny(resources: Array<out String>, allowed: Boolean) {
        // A single grant-or-deny for remembered origins. Denial here leaves the stored grants
        // unchanged.
        when {
            allowed -> grant(resources)
            else -> deny()
        }
    }

}
