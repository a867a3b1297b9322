package qncx.external.common.widget.dialog

/**
 * Icon is an Int resource value; title and details may be left null.
 */
data class PermissionVo(
    val icon: Int,
    var title: String? = null,
    var details: String? = null
)
