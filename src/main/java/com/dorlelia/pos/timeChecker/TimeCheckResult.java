/*
 * Base type for time check results. TimeCheckFailed is a shared singleton whose equals accepts any
 * TimeCheckFailed, which ClockErrorDialog relies on when comparing with Intrinsics.areEqual.
 */
package com.dorlelia.pos.timeChecker;

public abstract class TimeCheckResult {

    public TimeCheckResult(int i) {
        this();
    }

    private TimeCheckResult() {}

    public static final class TimeCheckFailed extends TimeCheckResult {
        public static final TimeCheckFailed instance = new TimeCheckFailed();

        private TimeCheckFailed() { super(0); }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TimeCheckFailed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash stays consistent with equals, since all TimeCheckFailed values
            // compare equal.
            return -1633419509;
        }

        @Override
        public final String toString() {
            return "TimeCheckFailed";
        }
    }
}
