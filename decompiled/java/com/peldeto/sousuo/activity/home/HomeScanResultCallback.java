/*
 * Scan callback shared by the home and incognito fragments. It forwards the result code and the
 * Intent to the matching fragment's scan handler.
 */
package com.peldeto.sousuo.activity.home;

import android.content.Intent;

import com.peldeto.sousuo.activity.incognito.IncognitoFragment;
import com.peldeto.sousuo.widget.qrcode.callback.act.ScanCallback;

import qncx.external.common.base.BaseFragment;

public final class HomeScanResultCallback implements ScanCallback {
    public final int kind;
    public final BaseFragment fragment;

    public HomeScanResultCallback(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        // Kind 0 casts to HomeFragment and any other kind to IncognitoFragment, so a mismatched
        // fragment throws ClassCastException.
        switch (this.kind) {
            case 0:
                HomeFragment.onScanResult((HomeFragment) this.fragment, resultCode, data);
                break;
            default:
                IncognitoFragment.onScanResult((IncognitoFragment) this.fragment, resultCode, data);
                break;
        }
    }
}
