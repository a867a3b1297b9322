package qncx.external.common.room.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A signed-in user; at most one row is active.
 */
@Entity(tableName = "user_info_table")
data class UserInfo(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var isActive: Boolean? = false
)
