/*
 * Runnable that, when run, calls a download-fragment helper with a download record, the fragment
 * and an item position. The kind picks which of two flag-clearing helpers is called.
 */
package com.peldeto.sousuo.activity.download;

import qncx.external.common.room.table.DownloadFile;

public final class DownloadRefreshTask implements Runnable {
    public final DownloadFile file;
    public final DownloadingFragment fragment;
    public final int kind;
    public final int position;

    public DownloadRefreshTask(DownloadFile downloadFile, DownloadingFragment downloadingFragment, int position, int kind) {
        this.kind = kind;
        this.file = downloadFile;
        this.fragment = downloadingFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        // The position is captured at construction, so if the list changes before run executes,
        // the helper receives the old index.
        switch (this.kind) {
            case 0:
                DownloadingFragment$onUpdateAdapter$2.clearDownFlagOnItem(this.file, this.fragment, this.position);
                break;
            default:
                DownloadingFragment$onUpdateAdapter$2.clearDownFlag(this.file, this.fragment, this.position);
                break;
        }
    }
}
