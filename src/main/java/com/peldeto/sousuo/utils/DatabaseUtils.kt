/*
 * Top-level suspend helpers that run Room DAO calls for browsing history, bookmarks, labels and
 * collected URLs on the IO dispatcher. Each then switches to the Main dispatcher to hand its
 * result to a callback. Every helper reaches the database through RoomSql.get() with safe calls.
 * When the database or DAO is null, the operation is skipped and the callback gets a fallback such
 * as false, 0, an empty list or a null id. onBookmarkFolder is the exception: it skips its
 * callback entirely.
 */
package com.peldeto.sousuo.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.room.table.CollectionUrl
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.preferences.UserPreferences

/**
 * 新增历史浏览
 */
suspend fun insertBrowsHistory(
    info: BrowsHistory,
    block: (Boolean) -> Unit = {}
) {
    withContext(Dispatchers.IO) {
        var id: Long? = null
        // History is written only when saving is enabled and incognito is off. Otherwise id stays
        // null and the callback receives false, exactly as if the database were missing.
        if (UserPreferences.isSaveHistory && !UserPreferences.incognitoMode) {
            id = RoomSql.get()?.browsHistoryDao?.insertBrowsHistory(info)
        }
        withContext(Dispatchers.Main) {
            block(id != null)
        }
    }
}

/**
 *书签 —— 查询目录
 */
suspend fun onBookmarkFolder(
    block: (List<BookmarkInfo>) -> Unit = {}
) = withContext(Dispatchers.IO) {
    // Folders are the rows whose type is "BOOKMARK_FILE", the same type that insertBookmark
    // assigns.
    val data = RoomSql.get()?.bookmarkInfoDao?.getBookmarkFolderList("BOOKMARK_FILE")
    withContext(Dispatchers.Main) {
        // If the database or DAO is null, the callback is not invoked at all.
        data?.let { block(it) }
    }
}


/**
 * 查询标签数量
 */
suspend fun onLabelInfoCount(
    block: (Int) -> Unit = {}
) {
    withContext(Dispatchers.IO) {
        val data = RoomSql.get()?.labelInfoDao?.queryLabelInfoAll()
        withContext(Dispatchers.Main) {
            // Counts by loading every label and taking the list size, so a null database reports
            // 0.
            block(data?.size ?: 0)
        }
    }
}

/**
 * 新增标签
 */
suspend fun insertLabelInfo(info: LabelInfo, block: (Boolean) -> Unit = {}) {
    withContext(Dispatchers.IO) {
        val id = RoomSql.get()?.labelInfoDao?.insertLabelInfo(info)
        withContext(Dispatchers.Main) {
            block(id != null)
        }
    }
}

/**
 * 删除所有标签
 */
suspend fun clearLabelAll(
    block: () -> Unit = { /*ignore*/ }
) {
    withContext(Dispatchers.IO) {
        RoomSql.get()?.labelInfoDao?.deleteAll()
        withContext(Dispatchers.Main) {
            block()
        }
    }
}


/**
 * 查询收藏网址列表
 */
suspend fun getCollectionAll(
    block: (ArrayList<EngineInfo>) -> Unit = {}
) {
    withContext(Dispatchers.IO) {
        // Each stored row becomes a non-system EngineInfo that keeps the row id in collectionId. A
        // null database or list yields an empty list.
        val list = ArrayList<EngineInfo>().apply {
            RoomSql.get()?.collectionUrlDao?.getCollectionUrlList()?.forEach {
                add(
                    EngineInfo(
                        name = it.name,
                        isSys = false,
                        homeUrl = it.homeUrl,
                        iconUrl = it.iconUrl,
                        collectionType = false,
                        collectionId = it.id
                    )
                )
            }
        }
        withContext(Dispatchers.Main) {
            block(list)
        }
    }
}

/**
 * 删除单个收藏网址
 */
suspend fun deleteCollection(id: Long, block: () -> Unit = { /*ignore*/ }) {
    withContext(Dispatchers.IO) {
        RoomSql.get()?.collectionUrlDao?.deleteById(id)
        withContext(Dispatchers.Main) {
            block()
        }
    }
}

/**
 * 新增收藏网址
 * return id
 */
suspend fun insertCollection(item: CollectionUrl, block: (Long) -> Unit = {}) {
    withContext(Dispatchers.IO) {
        val id = RoomSql.get()?.collectionUrlDao?.insertCollectionUrl(item)
        withContext(Dispatchers.Main) {
            // When nothing was inserted, 0 is reported instead of null.
            block(id ?: 0)
        }
    }
}
/**
 *书签 —— 新增书签
 */
suspend fun insertBookmark(name: String, block: (BookmarkInfo) -> Unit = {}) {
    withContext(Dispatchers.IO) {
        val bookmarkInfo = BookmarkInfo()
        bookmarkInfo.type = "BOOKMARK_FILE"
        bookmarkInfo.title = name
        // The generated id is written back onto the same object that the callback receives. It is
        // left null when no database is available.
        bookmarkInfo.id = RoomSql.get()?.bookmarkInfoDao?.insertBookmarkInfo(bookmarkInfo)
        withContext(Dispatchers.Main) {
            block(bookmarkInfo)
        }
    }
}
