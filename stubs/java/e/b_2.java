// Stand-in for the closed cloud-game SDK's logger (obfuscated e.b_2): writes to logcat under its tag.
package e;

import android.util.Log;

public class b_2 {
    private final String tag;

    b_2(String tag) {
        this.tag = tag;
    }

    public void a(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public void b(String msg) {
        Log.i(tag, msg);
    }

    public void b(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void c(String msg) {
        Log.d(tag, msg);
    }

    public void d(String msg) {
        Log.w(tag, msg);
    }
}
