/*
 * Writes and clears browsing history rows and reads the recent ones. getRecentFourDaysHistory
 * takes local midnight three days back, converts it to UTC epoch seconds and multiplies by 1000 to
 * compare with createTime in millis. Called on a Thursday, it returns rows from Monday 00:00 local
 * time onward.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import qncx.external.common.room.table.BrowsHistory;

@Dao
public interface BrowsHistoryDao {
    @Insert
    long insertBrowsHistory(BrowsHistory browsHistory);

    @Query("DELETE FROM brows_history_table WHERE id = :id")
    void deleteById(long id);

    /**
     * Clears "the past N": every row visited at or after the given time (epoch millis).
     */
    @Query("DELETE FROM brows_history_table WHERE createTime >= :time")
    void deleteTime(long time);

    @Query("DELETE FROM brows_history_table")
    void deleteAll();

    /**
     * Today and the three days before it (local time), newest first.
     */
    @Query("SELECT * FROM brows_history_table WHERE createTime >= "
            + "strftime('%s', 'now', 'localtime', 'start of day', '-3 days', 'utc') * 1000 ORDER BY createTime DESC")
    List<BrowsHistory> getRecentFourDaysHistory();
}
