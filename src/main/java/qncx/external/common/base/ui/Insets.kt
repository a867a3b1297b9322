package qncx.external.common.base.ui

/**
 * System bar insets in pixels; start/end follow the layout direction.
 */
data class Insets(val start: Int, val top: Int, val end: Int, val bottom: Int)
