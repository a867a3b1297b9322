/*
 * Test helpers for dialogs and text. `shown()` polls with `AppRun.until` until the activity holds
 * a showing dialog fragment of the asked type. `find()` looks up a view inside that fragment's
 * dialog. `clickLink()` fires a clickable span chosen by its exact text.
 */
package com.peldeto.sousuo.common

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.peldeto.sousuo.AppRun

/** The showing dialog of type [T] in this activity, waiting for it. */
inline fun <reified T : DialogFragment> FragmentActivity.shown(): T {
    var found: T? = null
    // When several matching dialogs are showing, `lastOrNull` takes the one added most recently.
    AppRun.until { found = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }; found != null }
    return found!!
}

fun <V : View> DialogFragment.find(id: Int): V = requireDialog().findViewById(id)

/** Clicks the link span over [text] in this text view. */
fun TextView.clickLink(text: String) {
    val spans = this.text as Spanned
    // `first` throws when no span covers exactly [text]; the text itself must be `Spanned`.
    spans.getSpans(0, spans.length, ClickableSpan::class.java)
        .first { spans.substring(spans.getSpanStart(it), spans.getSpanEnd(it)) == text }.onClick(this)
}
