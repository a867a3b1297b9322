/*
 * Implemented by the owner of a SpannableText to react to link taps.
 */
package qncx.external.common.widget.colortext

/**
 * Told which link a clickable span of SpannableText stands for.
 */
interface ITextListener {
    fun onClickText(url: String)
}
