/*
 * Lists the kinds of refund failure as singleton cases of an abstract base: customer not found,
 * mapping failed, generic failure, network, user decline and unauthorized. Each case has a private
 * constructor and one shared INSTANCE, equality by type, a fixed hash code, and its simple name as
 * toString. Cases can therefore be compared with equals or by reference.
 * CustomerAccountResultListener resumes its caller with UserDecline when the account prompt's
 * result flag is false.
 */
package com.dorlelia.pos.fragments.consoles.refunds;

public abstract class RefundFailure {

    public static final class CustomerNotFound extends RefundFailure {
        /**
         * Each case's constructor is private, so this INSTANCE is the only object the case ever
         * creates.
         */
        public static final CustomerNotFound INSTANCE = new CustomerNotFound();

        private CustomerNotFound() {
            super(0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The class is final, so instanceof matches only this case, and equality comes down to
            // being INSTANCE.
            return obj instanceof CustomerNotFound;
        }

        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, because every equal object
            // of the case returns the same value.
            return -323428109;
        }

        public String toString() {
            return "CustomerNotFound";
        }
    }

    public static final class MapFailed extends RefundFailure {
        public static final MapFailed INSTANCE = new MapFailed();

        private MapFailed() {
            super(0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof MapFailed;
        }

        public int hashCode() {
            return 2070014195;
        }

        public String toString() {
            return "MapFailed";
        }
    }

    public static final class Failure extends RefundFailure {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super(0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Failure;
        }

        public int hashCode() {
            return -92786620;
        }

        public String toString() {
            return "Failure";
        }
    }

    public static final class Network extends RefundFailure {
        public static final Network INSTANCE = new Network();

        private Network() {
            super(0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Network;
        }

        public int hashCode() {
            return -1457694488;
        }

        public String toString() {
            return "Network";
        }
    }

    public static final class UserDecline extends RefundFailure {
        public static final UserDecline INSTANCE = new UserDecline();

        private UserDecline() {
            super(0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof UserDecline;
        }

        public int hashCode() {
            return 1966757477;
        }

        public String toString() {
            return "UserDecline";
        }
    }

    /**
     * Built like the other cases: private constructor, INSTANCE, type-based equals, constant
     * hashCode and name-only toString.
     */
    public static final class Unauthorized extends RefundFailure {
        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {
            super(0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Unauthorized;
        }

        public int hashCode() {
            return 1660583546;
        }

        public String toString() {
            return "Unauthorized";
        }
    }

    /**
     * The int argument is ignored. Every nested case passes 0, and this only forwards to the
     * private no-argument constructor.
     */
    public RefundFailure(int i) {
        this();
    }

    /**
     * This is reached only through the int constructor above.
     */
    private RefundFailure() {
    }
}
