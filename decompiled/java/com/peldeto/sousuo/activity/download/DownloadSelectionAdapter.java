/*
 * Function1 that takes a Boolean result and passes it, with the captured download record, to
 * either the install-confirm or the open-APK handler.
 */
package com.peldeto.sousuo.activity.download;

import kotlin.jvm.functions.Function1;

import qncx.external.common.room.table.DownloadFile;

public final class DownloadSelectionAdapter implements Function1 {
    public final DownloadFile file;
    public final int kind;

    public DownloadSelectionAdapter(DownloadFile downloadFile, int kind) {
        this.kind = kind;
        this.file = downloadFile;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxed before the switch, so both kinds throw NullPointerException on a null argument.
        boolean result = ((Boolean) value).booleanValue();
        switch (this.kind) {
            case 0:
                return DoneFragment$onUpdateAdapter$2.onInstallConfirmResult(this.file, result);
            default:
                return DoneFragment$onUpdateAdapter$2.onOpenApkResult(this.file, result);
        }
    }
}
