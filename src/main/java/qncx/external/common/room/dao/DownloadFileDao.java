/*
 * Tracks downloads in Room. A row counts as finished when localPath holds text and as unfinished
 * when it is null or empty. The two list queries therefore split every row between them, each
 * newest first.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import qncx.external.common.room.table.DownloadFile;

@Dao
public interface DownloadFileDao {
    /**
     * Returns null when no row has this url; among several matches, LIMIT 1 returns just one.
     */
    @Query("SELECT * FROM download_file_table WHERE downloadUrl = :url LIMIT 1")
    DownloadFile queryDownloadVo(String url);

    @Insert
    long insertDownloadInfo(DownloadFile downloadFile);

    @Update
    void updateDownloadFile(DownloadFile downloadFile);

    @Query("DELETE FROM download_file_table WHERE id = :id")
    void deleteById(long id);

    /**
     * Finished downloads: the file has a local path.
     */
    @Query("SELECT * FROM download_file_table WHERE localPath IS NOT NULL AND localPath != '' ORDER BY createTime DESC")
    List<DownloadFile> getFilesLocalPath();

    /**
     * Unfinished downloads: no local path yet.
     */
    @Query("SELECT * FROM download_file_table WHERE localPath IS NULL OR localPath = '' ORDER BY createTime DESC")
    List<DownloadFile> getFilesWithEmptyLocalPath();
}
