package com.lanvitro.game.sdk.stream;

/**
 * Thread helpers for the decoder threads: a checker that binds to the first thread that uses it,
 * and a join that a stray interrupt cannot cut short.
 */
class ThreadUtils {

    /**
     * Joins the thread for at most timeoutMs. Interrupts are remembered and restored afterwards.
     * Returns true if the thread has ended.
     */
    public static boolean joinUninterruptibly(Thread thread, long timeoutMs) {
        final long end = System.currentTimeMillis() + timeoutMs;
        long left = timeoutMs;
        boolean interrupted = false;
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

    /**
     * Bound to the thread that creates it.
     */
    public static class ThreadChecker {
        private final Thread thread = Thread.currentThread();

        public void checkIsOnValidThread() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Wrong thread");
            }
        }
    }
}
