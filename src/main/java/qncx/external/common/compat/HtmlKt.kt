package qncx.external.common.compat

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

fun fromHtmlCompat(content: String): Spanned {
  // API 24 and up goes through HtmlCompat; older releases use the deprecated overload.
  @Suppress("DEPRECATION")
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
  } else Html.fromHtml(content)
}
