package qncx.external.common.room.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Collect Url
 */
@Entity(tableName = "bookmark_url_table")
data class BookmarkUrl(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var pID: Long? = null,
    var logo: String? = null,
    var title: String? = null,
    var url: String? = null,
    var isCheck: Boolean? = false
)
