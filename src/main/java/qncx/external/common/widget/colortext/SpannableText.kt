/*
 * Builds link text in order. setParam stores the text and its target/url pairs, setTargetStyle
 * optionally sets the link look, and setTextView puts the result on a TextView. Each setParam call
 * drops the pairs stored by the previous one.
 */
package qncx.external.common.widget.colortext

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Text in which each target (first occurrence) is coloured and clickable; a click reports the
 * url paired with that target to the listener.
 */
class SpannableText(private val context: Context, private val listener: ITextListener) {
    private var content: String = ""
    private val links = ArrayList<Pair<String, String>>()
    /**
     * Blue with no underline applies when setTargetStyle is never called.
     */
    private var color: Int = Color.BLUE
    private var underline = false

    fun setParam(content: String, target: String, url: String) {
        this.content = content
        links.clear()
        links.add(target to url)
    }

    fun setParam(content: String, target1: String, target2: String, url1: String, url2: String) {
        this.content = content
        links.clear()
        links.add(target1 to url1)
        links.add(target2 to url2)
    }

    /**
     * color is a colour resource id resolved here; a raw colour value is not a valid id.
     */
    fun setTargetStyle(@ColorRes color: Int, underline: Boolean) {
        this.color = ContextCompat.getColor(context, color)
        this.underline = underline
    }

    fun setTextView(textView: TextView) {
        val text = SpannableString(content)
        for ((target, url) in links) {
            val start = content.indexOf(target)
            // An empty target is skipped because indexOf("") is 0 and would give an empty span.
            // Example: in "Read the Terms", "Terms" starts at 9, so its span covers 9 to 14.
            if (target.isEmpty() || start < 0) continue
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onClickText(url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        // Without LinkMovementMethod, the TextView does not pass taps on to ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Removes the highlight a tapped span would otherwise show.
        textView.highlightColor = Color.TRANSPARENT
    }
}
