package qncx.external.common.room.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Collect
 */
@Entity(tableName = "bookmark_table")
data class BookmarkInfo(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var type: String? = null,
    var logo: String? = null,
    var title: String? = null,
    var url: String? = null,
    var children: List<BookmarkUrl>? = null,
    var isCheck: Boolean? = false
)
