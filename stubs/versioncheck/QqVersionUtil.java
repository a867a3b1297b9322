// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the installed QQ's version compared with the versions the share paths need.
package versioncheck;

import android.content.Context;
import android.content.pm.PackageManager;

import sdkutils.ShareUtil;

public final class QqVersionUtil {
    private QqVersionUtil() {
    }

    /** The versionName of an installed app, or null when it is not installed. */
    public static String getAppVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Dotted numeric comparison; a missing version is lower than any other. */
    public static int compareVersion(String version, String other) {
        if (version == null) {
            return other == null ? 0 : -1;
        }
        if (other == null) {
            return 1;
        }
        String[] a = version.split("\\.");
        String[] b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    public static int compareQqVersion(Context context, String version) {
        return compareVersion(getAppVersion(context, ShareUtil.QQ_PACKAGE), version);
    }

    private static int number(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }
}
