// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the SDK's application context holder (Global.getContext()).
package sdkcontext;

import android.content.Context;

public final class GlobalContext {
    /** Set when the SDK instance is created. */
    public static Context context;

    private GlobalContext() {
    }
}
