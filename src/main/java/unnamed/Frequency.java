/*
 * Six singleton frequencies, each a nested subclass with one INSTANCE. toString compares the
 * receiver against each singleton in turn and returns its label. Since equals is not overridden
 * here, the match is by identity, so only the INSTANCE objects map to labels.
 */
package unnamed;

public abstract class Frequency {

    public static final class Monthly extends Frequency {
        public static final Monthly INSTANCE = new Monthly();
        private Monthly() {
            super(0);
        }
    }

    public static final class Rolling14Day extends Frequency {
        public static final Rolling14Day INSTANCE = new Rolling14Day();
        private Rolling14Day() {
            super(0);
        }
    }

    public static final class FifteenDays extends Frequency {
        public static final FifteenDays INSTANCE = new FifteenDays();
        private FifteenDays() {
            super(0);
        }
    }

    public static final class Rolling90Days extends Frequency {
        public static final Rolling90Days INSTANCE = new Rolling90Days();
        private Rolling90Days() {
            super(0);
        }
    }

    public static final class Daily extends Frequency {
        public static final Daily INSTANCE = new Daily();
        private Daily() {
            super(0);
        }
    }

    public static final class Transaction extends Frequency {
        public static final Transaction INSTANCE = new Transaction();
        private Transaction() {
            super(0);
        }

    }

    private Frequency() {
    }

    @Override
    public final String toString() {
        if (this.equals(Monthly.INSTANCE)) {
            return "Monthly";
        }
        if (this.equals(Rolling14Day.INSTANCE)) {
            return "Rolling14Day";
        }
        if (this.equals(FifteenDays.INSTANCE)) {
            // The label for this frequency is "15Days", not the class name.
            return "15Days";
        }
        if (this.equals(Rolling90Days.INSTANCE)) {
            return "Rolling90Days";
        }
        if (this.equals(Daily.INSTANCE)) {
            return "Daily";
        }
        if (this.equals(Transaction.INSTANCE)) {
            return "Transaction";
        }
        // Handles any instance that matches none of the six singletons, such as another subclass
        // created through the public constructor.
        Unreachable.noWhenBranchMatched();
        return null;
    }

    /**
     * Constructor the nested singletons call with 0; the argument is ignored and construction goes
     * through the private no-argument constructor.
     */
    public Frequency(int i) {
        this();
    }
}
