package qncx.external.common.room.dao;

import androidx.room.Dao;

/**
 * Registered with RoomSql; no query of the search history is used yet.
 */
@Dao
public interface HistorySearchDao {
}
