/*
 * Reads a package's version code as a Long, using longVersionCode from API 28 on.
 */
package qncx.external.common.compat

import android.content.pm.PackageInfo
import android.os.Build

fun PackageInfo.getVersionCodeCompat(): Long {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    longVersionCode
  } else {
    @Suppress("DEPRECATION")
    versionCode.toLong()
  }
}
