package com.peldeto.sousuo.activity.browser.webview.webrtc;

import d3.l_2;

import java.util.Set;

/**
 * Implementations request permissions or resources and report the outcome through callback.
 */
public interface WebRtcPermissionsView {
    void requestPermissions(Set<String> permissions, l_2 callback);

    void requestResources(String source, String[] resources, l_2 callback);
}
