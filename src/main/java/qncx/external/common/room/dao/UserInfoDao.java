/*
 * Reads the active user, null when none is active, and writes back a changed row matched by its
 * id.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import qncx.external.common.room.table.UserInfo;

@Dao
public interface UserInfoDao {
    @Query("SELECT * FROM user_info_table WHERE isActive = 1 LIMIT 1")
    UserInfo getActiveUserInfo();

    @Update
    void updateUserInfo(UserInfo userInfo);
}
