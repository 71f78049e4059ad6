/*
 * A result type with four singleton outcomes: Failure, MapFailed, Network and Timeout. Each is a
 * nested final class with a private constructor and a public INSTANCE. Each compares equal by
 * type, returns a fixed hash and prints its own name. Callers can therefore compare results with
 * equals or by identity against INSTANCE.
 */
package unnamed;

/**
 * Result of a fetch attempt.
 */
public abstract class FetchResult {
    /**
     * The int argument is ignored; this constructor only delegates to the private no-argument one.
     */
    public FetchResult(int i) {
        this();
    }

    /**
     * The nested subclasses reach this private constructor through their implicit super() call.
     */
    private FetchResult() {}


    public static final class Failure extends FetchResult {
        public static final Failure INSTANCE = new Failure();

        @Override
        public final boolean equals(Object other) {
            // Any Failure object is equal, and with the private constructor INSTANCE is the only
            // one the shown code creates.
            return this == other || other instanceof Failure;
        }

        @Override
        public final int hashCode() {
            // A constant hash stays consistent with equals because all Failure objects compare
            // equal.
            return 1899365459;
        }

        @Override
        public final String toString() {
            return "Failure";
        }

        private Failure() {}
    }


    public static final class MapFailed extends FetchResult {
        public static final MapFailed INSTANCE = new MapFailed();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof MapFailed;
        }

        @Override
        public final int hashCode() {
            return 972748098;
        }

        @Override
        public final String toString() {
            return "MapFailed";
        }

        private MapFailed() {}
    }


    public static final class Network extends FetchResult {
        public static final Network INSTANCE = new Network();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Network;
        }

        @Override
        public final int hashCode() {
            return 534457591;
        }

        @Override
        public final String toString() {
            return "Network";
        }

        private Network() {}
    }


    public static final class Timeout extends FetchResult {
        public static final Timeout INSTANCE = new Timeout();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Timeout;
        }

        @Override
        public final int hashCode() {
            return 1672028202;
        }

        @Override
        public final String toString() {
            return "Timeout";
        }

        private Timeout() {}
    }
}
