package qncx.external.common.room.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A search keyword with the time it was searched.
 */
@Entity(tableName = "history_search_table")
data class HistorySearch(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var keyword: String? = null,
    var createTime: Long? = null
)
