/*
 * Stores saved tabs in Room and lists them by ascending id. Because an insert replaces a row with
 * the same id, saving a row whose id already exists leaves one row, not two.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import qncx.external.common.room.table.LabelInfo;

@Dao
public interface LabelInfoDao {
    @Query("SELECT * FROM label_info_table ORDER BY id")
    List<LabelInfo> queryLabelInfoAll();

    /**
     * A tab is saved under its WebView id again and again, so a save replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertLabelInfo(LabelInfo labelInfo);

    @Query("DELETE FROM label_info_table WHERE id = :id")
    void deleteById(long id);

    @Query("DELETE FROM label_info_table")
    void deleteAll();
}
