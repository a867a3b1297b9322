/*
 * Lists, adds and deletes the sites collected for the home page. The list query has no ORDER BY,
 * so its order is not fixed, and an insert returns the generated id.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import qncx.external.common.room.table.CollectionUrl;

@Dao
public interface CollectionUrlDao {
    @Query("SELECT * FROM collection_url_table")
    List<CollectionUrl> getCollectionUrlList();

    /**
     * Deletes the one collected site with this id.
     */
    @Query("DELETE FROM collection_url_table WHERE id = :id")
    void deleteById(long id);

    @Insert
    long insertCollectionUrl(CollectionUrl collectionUrl);
}
