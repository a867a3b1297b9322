/*
 * Room data-access interface for bookmark_table. It lists all rows, filters rows by title or by
 * type, inserts and updates one row, and deletes either one row by id or every row.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import qncx.external.common.room.table.BookmarkInfo;

@Dao
public interface BookmarkInfoDao {
    @Query("SELECT * FROM bookmark_table")
    List<BookmarkInfo> getBookmarkInfoList();
    /**
     * Returns a list because a title may match several rows; a title with no match gives an empty
     * list.
     */
    @Query("SELECT * FROM bookmark_table  where title=:title")
     List<BookmarkInfo> getBookmarkInfo(String title);

    @Update
    void updateBookmarkInfo(BookmarkInfo  bookmarkInfo);

    /**
     * Returns the row id that Room assigns to the inserted row.
     */
    @Insert
    long insertBookmarkInfo(BookmarkInfo  bookmarkInfo);

    @Query("DELETE FROM bookmark_table")
    void deleteAll();

    @Query("DELETE FROM bookmark_table where id=:id")
    void deleteById( long id);

    @Query("SELECT * FROM bookmark_table where type=:type")
    List<BookmarkInfo> getBookmarkFolderList(String type);
}
