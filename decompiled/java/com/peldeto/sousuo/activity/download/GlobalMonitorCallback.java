/*
 * Function1 that forwards a Boolean result and the captured Context to one of two storage-denied
 * tip helpers.
 */
package com.peldeto.sousuo.activity.download;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class GlobalMonitorCallback implements Function1 {
    public final Context context;
    public final int kind;

    public GlobalMonitorCallback(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing happens before branching, so a null argument fails for both kinds. Kind 0 picks
        // the first helper and any other kind the second.
        boolean result = ((Boolean) value).booleanValue();
        switch (this.kind) {
            case 0:
                return GlobalMonitor.showStorageDeniedTip(this.context, result);
            default:
                return GlobalMonitor.showStorageDeniedTipForTask(this.context, result);
        }
    }
}
