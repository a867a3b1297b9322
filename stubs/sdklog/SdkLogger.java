// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): the SDK's log (SLog) and its share-listener registry (UIListenerManager).
package sdklog;

import android.util.Log;

import qqsdk.IShareListener;

public final class SdkLogger {
    private static final SdkLogger INSTANCE = new SdkLogger();
    private static final ListenerManager LISTENERS = new ListenerManager();

    private SdkLogger() {
    }

    public static SdkLogger getInstance() {
        return INSTANCE;
    }

    public static ListenerManager getListenerManager() {
        return LISTENERS;
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void errorWithCause(String tag, String msg, Throwable cause) {
        Log.e(tag, msg, cause);
    }

    /** priority: 1 verbose, 2 debug, 4 info, 8 warn, 16 error. */
    public void log(int priority, String tag, String msg, Throwable cause) {
        int level = priority >= 16 ? Log.ERROR : priority >= 8 ? Log.WARN : priority >= 4 ? Log.INFO : priority >= 2 ? Log.DEBUG : Log.VERBOSE;
        Log.println(level, tag, cause == null ? msg : msg + "\n" + Log.getStackTraceString(cause));
    }

    /**
     * Holds the listener of the share that is waiting for QQ's answer.
     */
    public static final class ListenerManager {
        private IShareListener pending;

        public synchronized IShareListener setListenerForRequest(int requestCode, IShareListener listener) {
            IShareListener previous = pending;
            pending = listener;
            return previous;
        }

        public synchronized IShareListener setListenerForAction(String action, IShareListener listener) {
            return setListenerForRequest(0, listener);
        }

        public synchronized IShareListener takeListener() {
            IShareListener listener = pending;
            pending = null;
            return listener;
        }
    }
}
