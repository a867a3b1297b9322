/*
 * Camera-analyser callback for the scan activity that forwards the bitmap and the result list from
 * a successful analysis to one of two success handlers.
 */
package com.peldeto.sousuo.activity.home;

import android.graphics.Bitmap;

import com.peldeto.sousuo.widget.qrcode.callback.OnCameraAnalyserCallback;

import java.util.List;

public final class ScanAnalyserCallback implements OnCameraAnalyserCallback {
    public final ScanActivity activity;
    public final int kind;

    public ScanAnalyserCallback(ScanActivity scanActivity, int kind) {
        this.kind = kind;
        this.activity = scanActivity;
    }

    @Override
    public final void onSuccess(Bitmap bitmap, List list) {
        // Kind 0 goes to the camera-scan handler and any other value to the image-scan handler.
        switch (this.kind) {
            case 0:
                ScanActivity.onCameraScanSuccess(this.activity, bitmap, list);
                break;
            default:
                ScanActivity.onImageScanSuccess(this.activity, bitmap, list);
                break;
        }
    }
}
