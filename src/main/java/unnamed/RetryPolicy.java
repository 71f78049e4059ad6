/*
 * Throttles requests after failing responses. onResponse counts failures and sets a retry time
 * from computeBackoffDelay. canSend refuses while that time has not passed, and a 2xx, 401 or 404
 * response resets the count. All state changes run under the instance monitor.
 */
package unnamed;

import java.util.regex.Pattern;

public class RetryPolicy {

    public int failureCount;
    public long retryAfterMillis;
    public final InstallationTokenValidator limiter;

    /**
     * Statuses 429 and 5xx back off exponentially: 2^failureCount milliseconds plus 0 to 999
     * random milliseconds, capped at 30 minutes. Any other failure waits 24 hours. Example: on the
     * third failure, 8 plus the random part gives 8 to 1007 ms.
     */
    public final long computeBackoffDelay(int statusCode) {
        long delay;
        synchronized (this) {
            boolean retriable;
            if (statusCode == 429) {
                retriable = true;
            } else if (500 <= statusCode && statusCode < 600) {
                retriable = true;
            } else {
                retriable = false;
            }

            if (retriable) {
                InstallationTokenValidator validator = limiter;
                double base = Math.pow(2.0, failureCount);
                validator.getClass();
                double random = Math.random() * 1000.0;
                delay = (long) Math.min(base + (long) random, 30L * 60L * 1000L);
            } else {
                delay = 86400000L;
            }
        }
        return delay;
    }

    public final synchronized boolean canSend() {
        boolean allowed;
        // With no recorded failures the old retry time is ignored, so reset does not need to clear
        // it.
        if (failureCount != 0) {
            ClockSource clock = limiter.clock;
            clock.getClass();
            if (System.currentTimeMillis() <= retryAfterMillis) {
                allowed = false;
                return allowed;
            }
        }
        allowed = true;
        return allowed;
    }

    public final synchronized void reset() {
        failureCount = 0;
    }

    public final synchronized void onResponse(int statusCode) {
        if ((!(200 <= statusCode && statusCode < 300)) && statusCode != 401 && statusCode != 404) {
            failureCount++;
            // The count is raised before the delay is computed, so the first failure already uses
            // 2^1.
            long delay = computeBackoffDelay(statusCode);
            ClockSource clock = limiter.clock;
            clock.getClass();
            retryAfterMillis = System.currentTimeMillis() + delay;
        } else {
            reset();
        }
    }

    public RetryPolicy() {
        Pattern tokenPattern = InstallationTokenValidator.TOKEN_PATTERN;
        ClockSource clockSource = ClockSource.getInstance();
        InstallationTokenValidator instance = InstallationTokenValidator.instance;
        InstallationTokenValidator validator = instance;
        // The validator is shared through a static field and created on first use with the shared
        // clock source.
        if (instance == null) {
            validator = new InstallationTokenValidator(clockSource);
            InstallationTokenValidator.instance = validator;
        }
        limiter = validator;
    }
}
