// Stand-in for the closed cloud-game SDK's thread utilities (obfuscated h.c_2): a join with timeout and a thread checker.
package h;

public class c_2 {

    /** Joins the thread for at most timeoutMs, ignoring interrupts; true if it ended. */
    public static boolean a(Thread thread, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        boolean interrupted = false;
        long left = timeoutMs;
        while (left > 0) {
            try {
                thread.join(left);
                break;
            } catch (InterruptedException e) {
                interrupted = true;
                left = end - System.currentTimeMillis();
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return !thread.isAlive();
    }

    /** Remembers the first thread that checks and fails for any other. */
    public static class a_2 {
        private Thread thread;

        public void a() {
            if (thread == null) {
                thread = Thread.currentThread();
            }
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Wrong thread");
            }
        }
    }
}
