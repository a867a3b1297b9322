// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): checks and requests
// permissions through the platform's permission API (runtime dialog, or the settings screen for special ones).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects permission names without duplicates. On request() it either reports them all granted at
 * once, or finds the nearest FragmentActivity by unwrapping ContextWrapper base contexts and hands
 * the list to PermissionFragment.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Skips the library's manifest checks; the platform still decides. */
    public XXPermissions unchecked() {
        return this;
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            permission(permission);
        }
        return this;
    }

    /**
     * Asks for every permission not yet granted, then reports through the callback: onDenied with
     * the denied ones (if any), onGranted with the granted ones (if any).
     */
    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity context to request permissions");
        }
        PermissionFragment.request(activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!isGranted(context, Arrays.asList(group))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (isSpecial(permission)) {
            if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                        || context.getPackageManager().canRequestPackageInstalls();
            }
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only these two count as special in this stub. The XXPermissions library also treats others,
     * such as SYSTEM_ALERT_WINDOW and WRITE_SETTINGS, as special. Here any other name goes to
     * checkSelfPermission.
     */
    static boolean isSpecial(String permission) {
        return Permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                || Permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    /** The settings screen where the user grants a special permission to this app. */
    static Intent settingsIntent(Context context, String permission) {
        String action = Permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                : Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }

    private static FragmentActivity findActivity(Context context) {
        while (context != null) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            if (context instanceof Activity || !(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
