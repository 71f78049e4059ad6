package unnamed;

import java.io.Serializable;

/** Why a customer fails the minimum age of a sale (DateRangeValidator). */
public abstract class DateRangeReason implements Serializable {

    private DateRangeReason() {
    }

    /** The customer has no date of birth. */
    public static final class DobMissing extends DateRangeReason {
        public static final DobMissing INSTANCE = new DobMissing();

        private DobMissing() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The customer is younger than the minimum age. */
    public static final class Underage extends DateRangeReason {
        public static final Underage INSTANCE = new Underage();

        private Underage() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** Neither the customer nor the caregiver is old enough, and the caregiver has no date of birth. */
    public static final class CaregiverDobMissing extends DateRangeReason {
        public static final CaregiverDobMissing INSTANCE = new CaregiverDobMissing();

        private CaregiverDobMissing() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** Neither the customer nor the caregiver is old enough. */
    public static final class CaregiverUnderage extends DateRangeReason {
        public static final CaregiverUnderage INSTANCE = new CaregiverUnderage();

        private CaregiverUnderage() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }
}
