/*
 * Lets Room keep a List<BookmarkUrl> as Gson JSON in one text column; a null list stays null both
 * ways.
 */
package qncx.external.common.room.table

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

/**
 * Stores BookmarkInfo.children as one JSON column.
 */
class BookmarkUrlTypeConverter {

    @TypeConverter
    fun fromList(list: List<BookmarkUrl>?): String? = list?.let { GsonUtils.getGson().toJson(it) }

    /**
     * The TypeToken keeps the element type, so Gson builds BookmarkUrl objects rather than maps.
     */
    @TypeConverter
    fun toList(json: String?): List<BookmarkUrl>? =
        json?.let { GsonUtils.getGson().fromJson(it, object : TypeToken<List<BookmarkUrl>>() {}.type) }
}
