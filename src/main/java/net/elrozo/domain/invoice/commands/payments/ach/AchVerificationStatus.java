/*
 * Models a verification status as two kinds, First and Second. Each is a final nested subclass
 * with a private constructor and a single INSTANCE built in its static block; since equals is not
 * overridden, they are compared by identity.
 */
package net.elrozo.domain.invoice.commands.payments.ach;

public abstract class AchVerificationStatus {

    public static final class First extends AchVerificationStatus {

        public static final First INSTANCE;

        private First() {
            super(0);
        }

        static {
            First instance = new First();
            INSTANCE = instance;
        }
    }

    public static final class Second extends AchVerificationStatus {

        public static final Second INSTANCE;

        private Second() {
            super(0);
        }

        static {
            Second instance = new Second();
            INSTANCE = instance;
        }
    }


    // constructors

    private AchVerificationStatus() {

    }

    // The argument is unused; subclasses pass 0.
    public AchVerificationStatus(int marker) {
        this();
    }
}
