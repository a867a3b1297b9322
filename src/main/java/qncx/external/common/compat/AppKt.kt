/*
 * Extension helpers that branch on the running API level to resolve the current process name and
 * to unwrap adaptive icons.
 */
package qncx.external.common.compat

import android.app.Application
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import com.blankj.utilcode.util.LogUtils

/**
 * 获得当前进程的名字
 *
 * @return 返回进程的名字
 */
fun Application.getCurrentProcessName(): String {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    return Application.getProcessName()
  }
  try {
    throw IllegalArgumentException("Stub!")
  } catch (e: Throwable) {
    LogUtils.w("Resolve process name: $e")
  }
  // Below API 28 a warning is logged and the package name is returned instead.
  return packageName
}

fun Drawable.foreground(): Drawable {
  var drawable = this
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    // Only an adaptive icon without a background layer is unwrapped; any other drawable stays
    // unchanged.
    if (drawable is AdaptiveIconDrawable && null == drawable.background) {
      drawable = drawable.foreground
    }
  }
  return drawable
}
