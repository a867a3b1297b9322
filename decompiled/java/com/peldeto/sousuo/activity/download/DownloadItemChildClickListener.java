/*
 * Child-view click listener for a download list adapter that forwards the adapter, view and
 * position to a handler in either the finished or the in-progress download fragment.
 */
package com.peldeto.sousuo.activity.download;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

import qncx.external.common.base.BaseFragment;

public final class DownloadItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public DownloadItemChildClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Kind 0 casts the fragment to DoneFragment and any other kind casts it to
        // DownloadingFragment, so the kind passed at construction must match the fragment
        // supplied.
        switch (this.kind) {
            case 0:
                DoneFragment$onUpdateAdapter$2.onItemDetailsClick((DoneFragment) this.fragment, adapter, view, position);
                break;
            default:
                DownloadingFragment$onUpdateAdapter$2.onDownloadItemClick((DownloadingFragment) this.fragment, adapter, view, position);
                break;
        }
    }
}
