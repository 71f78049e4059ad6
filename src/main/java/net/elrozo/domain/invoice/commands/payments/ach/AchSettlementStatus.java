/*
 * Models a settlement status as four kinds, First through Fourth, each a final nested subclass.
 * Each private constructor is called once, in its static block, to fill INSTANCE. No kind holds
 * data or overrides equals, so code tells them apart with == or instanceof.
 */
package net.elrozo.domain.invoice.commands.payments.ach;

public abstract class AchSettlementStatus {

    public static final class First extends AchSettlementStatus {

        public static final First INSTANCE;

        private First() {
            super(0);
        }

        static {
            // Filled when First's class initializes; nothing else can call the private
            // constructor, so no second First exists.
            First instance = new First();
            INSTANCE = instance;
        }
    }

    public static final class Second extends AchSettlementStatus {

        public static final Second INSTANCE;

        private Second() {
            super(0);
        }

        static {
            Second instance = new Second();
            INSTANCE = instance;
        }
    }

    public static final class Third extends AchSettlementStatus {

        public static final Third INSTANCE;

        private Third() {
            super(0);
        }

        static {
            Third instance = new Third();
            INSTANCE = instance;
        }
    }

    public static final class Fourth extends AchSettlementStatus {

        public static final Fourth INSTANCE;

        private Fourth() {
            super(0);
        }

        static {
            Fourth instance = new Fourth();
            INSTANCE = instance;
        }
    }


    // constructors

    private AchSettlementStatus() {

    }

    // The argument is unused; subclasses pass 0.
    public AchSettlementStatus(int marker) {
        this();
    }
}
