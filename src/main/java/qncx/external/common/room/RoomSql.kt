/*
 * Defines the app's Room database of eight entity tables and exposes one DAO per table. It
 * registers BookmarkUrlTypeConverter for column types that Room cannot store directly. A single
 * shared instance is built by init and read through get, so init must run before get returns a
 * database. A one-thread executor is provided for background writes.
 */
package qncx.external.common.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import qncx.external.common.room.dao.BookmarkInfoDao
import qncx.external.common.room.dao.BookmarkUrlDao
import qncx.external.common.room.dao.BrowsHistoryDao
import qncx.external.common.room.dao.CollectionUrlDao
import qncx.external.common.room.dao.DownloadFileDao
import qncx.external.common.room.dao.HistorySearchDao
import qncx.external.common.room.dao.LabelInfoDao
import qncx.external.common.room.dao.UserInfoDao
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.room.table.BookmarkUrlTypeConverter
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.room.table.CollectionUrl
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.room.table.HistorySearch
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.room.table.UserInfo
import qncx.external.common.utils.packageName

@Database(
    entities = [
        UserInfo::class,
        HistorySearch::class,
        BookmarkInfo::class,
        BookmarkUrl::class,
        BrowsHistory::class,
        DownloadFile::class,
        LabelInfo::class,
        CollectionUrl::class
    ],
    version = 7,
    exportSchema = false
)
@TypeConverters(BookmarkUrlTypeConverter::class)
abstract class RoomSql : RoomDatabase() {

    abstract val userInfoDao: UserInfoDao

    abstract val searchDao: HistorySearchDao

    abstract val bookmarkInfoDao: BookmarkInfoDao

    abstract val bookmarkUrlDao: BookmarkUrlDao

    abstract val browsHistoryDao: BrowsHistoryDao

    abstract val downloadFileDao: DownloadFileDao

    abstract val labelInfoDao: LabelInfoDao

    abstract val collectionUrlDao: CollectionUrlDao

    companion object {
        /**
         * Volatile so that the double-checked locking in init publishes the built instance to
         * other threads.
         */
        @Volatile
        private var INSTANCE: RoomSql? = null
        private const val NUMBER_OF_THREADS = 1

        /**
         * Returns null until init has run.
         */
        public fun get(): RoomSql? {
            return INSTANCE
        }

        fun init(context: Context) {
            // The outer check skips locking once the database is built. The inner check, inside
            // the lock, stops two racing callers from both building it.
            if (INSTANCE == null) {
                synchronized(RoomSql::class.java) {
                    if (INSTANCE == null) {
                        // The application context keeps the database from holding an activity.
                        // Queries are allowed on the main thread. A version change that has no
                        // migration drops and recreates the tables, so stored data is lost.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext, RoomSql::class.java,
                            packageName + "_room_database"
                        )
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
        }

        /**
         * A single thread, so writes submitted here run one at a time in submission order.
         */
        val databaseWriteExecutor: ExecutorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS)
    }
}
