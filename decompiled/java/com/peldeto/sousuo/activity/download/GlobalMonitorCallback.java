package com.peldeto.sousuo.activity.download;

import android.content.Context;

import d3.l_2;

public final class GlobalMonitorCallback implements l_2 {
    public final Context context;
    public final int kind;

    public GlobalMonitorCallback(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Unboxing happens before the branch, so null throws. Kind 0 shows the storage-denied tip
        // and other kinds show the per-task variant.
        boolean result = ((Boolean) value).booleanValue();
        switch (kind) {
            case 0:
                return GlobalMonitor.showStorageDeniedTip(this.context, result);
            default:
                return GlobalMonitor.showStorageDeniedTipForTask(this.context, result);
        }
    }
}
