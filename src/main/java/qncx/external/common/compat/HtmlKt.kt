package qncx.external.common.compat

import android.os.Build
import android.text.Html
import android.text.Spanned
import io.reactivex.rxjava3.internal.jdk8.a_2

fun fromHtmlCompat(content: String): Spanned {
  // API 24 and up goes through a_2.a; older releases use the deprecated overload.
  @Suppress("DEPRECATION")
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    a_2.a(content)
  } else Html.fromHtml(content)
}
