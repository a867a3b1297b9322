/*
 * Gives the configuration's first-ranked locale: the head of the locale list on API 24 and up,
 * else the single legacy locale.
 */
package qncx.external.common.compat

import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/**
 * 获准首选的域
 *
 * @return 返回域
 */
fun Configuration.getPreferredLocale(): Locale {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    locales[0]
  } else {
    @Suppress("DEPRECATION")
    locale
  }
}
