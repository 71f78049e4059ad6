/*
 * Computes an absolute time in milliseconds for the next run of a piece of work, trying four cases
 * in order. These are a periodic offset time, a capped backoff when expedited is true, the next
 * periodic slot, and the plain interval after the period start.
 */
package unnamed;

import androidx.work.BackoffPolicy;

/**
 * Determines the next run time of a piece of work.
 */
public final class BackoffDelayCalculator {

    /**
     * The marker is ignored; it only delegates to the private constructor.
     */
    public BackoffDelayCalculator(int marker) {
        this();
    }

    private BackoffDelayCalculator() {
    }

    /**
     * Determines the next run time.
     *
     * @return The next run time
     */
    public static long calculateNextRunTime(
            boolean expedited,
            int runAttemptCount,
            BackoffPolicy backoffPolicy,
            long backoffDelayMillis,
            long periodStartTime,
            int initialDelayMillis,
            boolean isPeriodic,
            long intervalDurationMillis,
            long flexIntervalDurationMillis,
            long flexBasedIntervalDurationMillis,
            long afterJobSchedulerOffsetMillis) {

        // Long.MAX_VALUE disables this case, so the offset is used only for periodic work.
        if (afterJobSchedulerOffsetMillis != Long.MAX_VALUE && isPeriodic) {
            if (initialDelayMillis != 0) {
                // never earlier than 15 minutes after the period start
                long minimumRunTime = periodStartTime + 900000L;
                if (afterJobSchedulerOffsetMillis < minimumRunTime) {
                    return minimumRunTime;
                }
            }
            return afterJobSchedulerOffsetMillis;
        } else if (expedited) {
            // Linear backoff of 30000 ms on attempt 3 gives 90000; otherwise scalb(30000, 2) gives
            // 120000, doubling with each attempt.
            long delay = backoffPolicy == BackoffPolicy.LINEAR
                    ? backoffDelayMillis * runAttemptCount
                    : (long) Math.scalb(backoffDelayMillis, runAttemptCount - 1);
            // the backoff delay is capped at five hours
            return periodStartTime + (delay > 18000000L ? 18000000L : delay);
        } else if (isPeriodic) {
            // With interval 3600000, flex 900000, a flex-based interval of 3600000, no initial
            // delay and a start of 0, the slot is 3600000, and 2700000 is added, giving 6300000.
            long delta = initialDelayMillis == 0
                    ? intervalDurationMillis : flexBasedIntervalDurationMillis;
            long nextPeriodStartTime = periodStartTime + delta;
            if (flexIntervalDurationMillis == flexBasedIntervalDurationMillis
                    || initialDelayMillis != 0) {
                return nextPeriodStartTime;
            } else {
                return nextPeriodStartTime + (flexBasedIntervalDurationMillis -
                        flexIntervalDurationMillis);
            }
        } else {
            // A period start of -1 yields Long.MAX_VALUE.
            return periodStartTime == -1 ? Long.MAX_VALUE : periodStartTime + intervalDurationMillis;
        }
    }
}
