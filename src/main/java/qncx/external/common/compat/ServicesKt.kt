package qncx.external.common.compat

import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.material.search.k

fun Context.startForegroundServiceCompat(intent: Intent) {
  // API 26 and up goes through k.r; older releases call startService directly.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    k.r(this, intent)
  } else {
    startService(intent)
  }
}
