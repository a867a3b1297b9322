/*
 * Click listener that maps a view click to an open or delete action on a download details dialog,
 * or to navigating back from the download activity. The choice depends on the kind.
 */
package com.peldeto.sousuo.activity.download;

import android.view.View;

public final class DownloadDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DownloadDetailsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Target must match the kind: a DownDetailsDialog for kinds 0 and 1, and a
        // DownloadActivity for any other kind. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                DownDetailsDialog.onOpenClick((DownDetailsDialog) this.target, view);
                break;
            case 1:
                DownDetailsDialog.onDeleteClick((DownDetailsDialog) this.target, view);
                break;
            default:
                DownloadActivity.navigateBack((DownloadActivity) this.target, view);
                break;
        }
    }
}
