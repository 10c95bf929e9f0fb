// Stand-in for the closed cloud-game SDK's LogUtil: an info and a debug printer to logcat.
package e;

import android.util.Log;

public class LogUtil {
    public static final LogUtil info = new LogUtil(Log.INFO);
    public static final LogUtil debug = new LogUtil(Log.DEBUG);
    private static final String TAG = "CloudSocket";
    private final int priority;

    private LogUtil(int priority) {
        this.priority = priority;
    }

    public void print(String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public void printDebug(String msg) {
        Log.println(priority, TAG, msg);
    }
}
