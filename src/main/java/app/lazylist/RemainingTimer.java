/*
 * Reports the nanoseconds left before a System.nanoTime deadline, or Long.MAX_VALUE when infinite.
 */
package app.lazylist;

public final class RemainingTimer {

    public boolean infinite;
    public long deadline;

    public RemainingTimer(long deadline, boolean infinite) {
        this.infinite = infinite;
        this.deadline = deadline;
    }

    public long remainingNanos() {
        if (infinite) {
            return Long.MAX_VALUE;
        }
        // A deadline 5,000,000 ns ahead yields about 5,000,000; a deadline already passed yields
        // 0, never a negative value.
        return Math.max(0L, deadline - System.nanoTime());
    }

    public RemainingTimer() {}
}
