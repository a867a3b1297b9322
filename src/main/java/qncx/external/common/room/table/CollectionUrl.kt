package qncx.external.common.room.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A site added to the home page.
 */
@Entity(tableName = "collection_url_table")
data class CollectionUrl(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var name: String? = null,
    var homeUrl: String? = null,
    var iconUrl: String? = null
)
