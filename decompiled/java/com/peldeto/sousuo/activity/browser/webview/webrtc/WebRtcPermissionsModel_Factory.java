/*
 * Dagger factory for a WebRtcPermissionsModel that needs no dependencies. Only one factory exists,
 * but each get call builds a new model.
 */
package com.peldeto.sousuo.activity.browser.webview.webrtc;

import dagger.internal.Factory;

public final class WebRtcPermissionsModel_Factory implements Factory {

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and thread-safely the first time this nested
     * class is used.
     */
    public static final class InstanceHolder {
        private static final WebRtcPermissionsModel_Factory INSTANCE = new WebRtcPermissionsModel_Factory();

        public static WebRtcPermissionsModel_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static WebRtcPermissionsModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static WebRtcPermissionsModel newInstance() {
        return new WebRtcPermissionsModel();
    }

    @Override
    public WebRtcPermissionsModel get() {
        return newInstance();
    }
}
