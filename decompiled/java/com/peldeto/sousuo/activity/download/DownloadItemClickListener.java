/*
 * One adapter listener serves three screens, with kind deciding which fragment type the stored
 * reference is cast to.
 */
package com.peldeto.sousuo.activity.download;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * Routes adapter item clicks by kind.
 */
public final class DownloadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * 0 means the finished list, 1 the in-progress list, and any other value the details dialog
     * menu.
     */
    public final int kind;
    public final Fragment fragment;

    public DownloadItemClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        // The default branch casts the stored Fragment to DownDetailsDialog, so for that kind the
        // fragment passed in must actually be that dialog.
        switch (this.kind) {
            case 0:
                DoneFragment$onUpdateAdapter$2.onItemClick((DoneFragment) this.fragment, adapter, view, position);
                break;
            case 1:
                DownloadingFragment$onUpdateAdapter$2.onDownloadItemClickDelayed((DownloadingFragment) this.fragment, adapter, view, position);
                break;
            default:
                DownDetailsDialog.onMenuItemClick((DownDetailsDialog) this.fragment, adapter, view, position);
                break;
        }
    }
}
