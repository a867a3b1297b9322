package qncx.external.common.room.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A download; localPath stays empty until the file is complete. isDown marks a running task.
 */
@Entity(tableName = "download_file_table")
data class DownloadFile(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var title: String? = null,
    var downloadUrl: String? = null,
    var detailsId: String? = null,
    var createTime: Long? = null,
    var fileSize: Long? = null,
    var progress: Int? = 0,
    var localPath: String? = null,
    var isDown: Boolean? = false
)
