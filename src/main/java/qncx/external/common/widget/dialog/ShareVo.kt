package qncx.external.common.widget.dialog

/**
 * qqType defaults to 1, and every text and URL field starts null.
 */
data class ShareVo(
        var qqType: Int = 1,
        var title: String? = null,
        var content: String? = null,
        /** 链接 */
        var htmlUrl: String? = null,
        /** 分享封面 */
        var imgUrl: String? = null
)
