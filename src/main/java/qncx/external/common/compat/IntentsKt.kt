/*
 * Reads typed extras from an Intent and builds PendingIntent flags. On API 33 and up it uses the
 * getters that check the type; on older releases it uses the deprecated untyped ones. The
 * immutability bits also depend on the API level.
 */
package qncx.external.common.compat

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

fun <T : Parcelable> getIntentParcelable(
  intent: Intent,
  name: String,
  clazz: Class<T>
): T? {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    intent.getParcelableExtra(name, clazz)
  } else {
    // Before API 33 clazz is ignored, and the untyped result is returned as T?.
    @Suppress("DEPRECATION")
    intent.getParcelableExtra(name)
  }
}

/**
 * The cast to T? is unchecked. A value of another type is not rejected here and only fails where
 * the caller uses it as T.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> getIntentSerializable(
  intent: Intent,
  name: String,
  clazz: Class<T>
): T? {
  return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    intent.getSerializableExtra(name, clazz)
  } else {
    @Suppress("DEPRECATION")
    intent.getSerializableExtra(name)
  }) as T?
}

fun pendingIntentFlags(
  flags: Int,
  mutable: Boolean = false
): Int {
  // Below API 24 flags pass unchanged; otherwise FLAG_IMMUTABLE is added unless mutable, which
  // adds FLAG_MUTABLE on API 31+ and nothing before.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    val sdkBits =
      if (mutable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
      } else {
        PendingIntent.FLAG_IMMUTABLE
      }
    // For example, FLAG_UPDATE_CURRENT with mutable false on API 30 gives FLAG_UPDATE_CURRENT or
    // FLAG_IMMUTABLE.
    sdkBits or flags
  } else flags
}
