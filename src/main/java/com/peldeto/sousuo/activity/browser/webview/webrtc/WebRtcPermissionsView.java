/*
 * Contract for a view that is asked for a set of permissions, or for resources for a source, and
 * answers later through a Boolean callback.
 */
package com.peldeto.sousuo.activity.browser.webview.webrtc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public interface WebRtcPermissionsView {
    void requestPermissions(Set<String> permissions, Function1<? super Boolean, Unit> callback);

    void requestResources(String source, String[] resources, Function1<? super Boolean, Unit> callback);
}
