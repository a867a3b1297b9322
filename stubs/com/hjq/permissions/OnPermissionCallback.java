// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): the result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Called with the permissions that are granted, when at least one is; allGranted tells
     * whether every requested permission is.
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * Called with the permissions that are denied, when at least one is.
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
