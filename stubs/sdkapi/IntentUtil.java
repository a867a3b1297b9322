// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): intent helpers.
package sdkapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import qqassist.AssistActivity;
import sdkcontext.GlobalContext;

public final class IntentUtil {
    private IntentUtil() {
    }

    /** Whether some installed app (QQ) handles the intent. */
    public static boolean hasActivityForIntent(Intent intent) {
        Context context = GlobalContext.context;
        return context != null && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static void startAssistActivity(Activity activity, Intent intent, int requestCode) {
        Intent assist = new Intent(activity.getApplicationContext(), AssistActivity.class);
        assist.putExtra(AssistActivity.EXTRA_INTENT, intent);
        activity.startActivityForResult(assist, requestCode);
    }
}
