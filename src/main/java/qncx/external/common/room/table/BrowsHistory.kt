package qncx.external.common.room.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * New rows default itemType to "BOOKMARK_URL" and isCheck to false unless the caller sets them.
 */
@Entity(tableName = "brows_history_table")
data class BrowsHistory(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var logo: String? = null,
    var title: String? = null,
    var url: String? = null,
    var createTime: Long? = null,
    var isCheck: Boolean? = false,
    var itemType: String? = "BOOKMARK_URL"
)
