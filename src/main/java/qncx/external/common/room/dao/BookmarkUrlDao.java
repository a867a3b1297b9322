/*
 * Reads, adds and removes the links of bookmark folders in Room. An insert returns the new row id,
 * and deleting an absent id changes nothing.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import qncx.external.common.room.table.BookmarkUrl;

@Dao
public interface BookmarkUrlDao {
    /**
     * The links inside one bookmark folder.
     */
    @Query("SELECT * FROM bookmark_url_table WHERE pID = :pID")
    List<BookmarkUrl> getBookmarkUrl(long pID);

    @Insert
    long insertBookmarkUrl(BookmarkUrl bookmarkUrl);

    @Query("DELETE FROM bookmark_url_table WHERE id = :id")
    void deleteById(long id);
}
