/*
 * Models refund errors as six data-free kinds: AlreadyCompleted, ConcurrencyError, MapFailed,
 * Network, ServiceError and Timeout. Each is a final nested subclass with a private constructor
 * and one object, INSTANCE, made in its static block. Each kind overrides equals, hashCode and
 * toString so it behaves like a value: it is equal to any object of its own class, has a fixed
 * hash, and prints as just its simple name. Callers can branch with instanceof or compare against
 * INSTANCE.
 */
package net.elrozo.domain.refund.commands;

public abstract class RefundError {

    /**
     * Holds no state, so one shared object serves every use of this kind.
     */
    public static final class AlreadyCompleted extends RefundError {

        public static final AlreadyCompleted INSTANCE;

        private AlreadyCompleted() {
            super(0);
        }

        /**
         * Checks identity first, then type; two AlreadyCompleted objects are always equal, and a
         * ConcurrencyError never is.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AlreadyCompleted)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed, so it agrees with equals, which treats every AlreadyCompleted as the same
            // value.
            return -1700243030;
        }

        @Override
        public final String toString() {
            // Prints just the kind name, without the package and hash suffix that Object.toString
            // would add.
            return "AlreadyCompleted";
        }

        static {
            AlreadyCompleted instance = new AlreadyCompleted();
            INSTANCE = instance;
        }
    }

    public static final class ConcurrencyError extends RefundError {

        public static final ConcurrencyError INSTANCE;

        private ConcurrencyError() {
            super(0);
        }

        /**
         * A null or any other kind fails the instanceof test and yields false.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConcurrencyError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1555359500;
        }

        @Override
        public final String toString() {
            return "ConcurrencyError";
        }

        static {
            // Runs on first use of ConcurrencyError; INSTANCE is assigned only after the
            // constructor returns.
            ConcurrencyError instance = new ConcurrencyError();
            INSTANCE = instance;
        }
    }

    public static final class MapFailed extends RefundError {

        public static final MapFailed INSTANCE;

        private MapFailed() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MapFailed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -987114558;
        }

        @Override
        public final String toString() {
            return "MapFailed";
        }

        static {
            MapFailed instance = new MapFailed();
            INSTANCE = instance;
        }
    }

    /**
     * Network and Timeout, like the rest, take no arguments, so each error carries no cause or
     * message beyond its kind.
     */
    public static final class Network extends RefundError {

        public static final Network INSTANCE;

        private Network() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Network)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -298865801;
        }

        @Override
        public final String toString() {
            return "Network";
        }

        static {
            Network instance = new Network();
            INSTANCE = instance;
        }
    }

    public static final class ServiceError extends RefundError {

        public static final ServiceError INSTANCE;

        private ServiceError() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ServiceError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1234507946;
        }

        @Override
        public final String toString() {
            return "ServiceError";
        }

        static {
            ServiceError instance = new ServiceError();
            INSTANCE = instance;
        }
    }

    public static final class Timeout extends RefundError {

        public static final Timeout INSTANCE;

        private Timeout() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Timeout)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Timeout's hash, like every kind's here, is a literal constant set per class.
            return 838704810;
        }

        @Override
        public final String toString() {
            return "Timeout";
        }

        static {
            Timeout instance = new Timeout();
            INSTANCE = instance;
        }
    }

    /**
     * Does nothing; it is reached only through the public int constructor below.
     */
    private RefundError() {
    }

    /**
     * Every nested kind calls this with 0; the value is ignored, and the constructor only chains
     * to the private one.
     */
    public RefundError(int marker) {
        this();
    }
}
