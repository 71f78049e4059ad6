/*
 * Models an authorization status as one of two kinds, First and Second. Each is a final nested
 * subclass with a private constructor and one instance made in its static block, so kinds are told
 * apart by identity or instanceof.
 */
package net.elrozo.domain.invoice.commands.payments.ach;

public abstract class AchAuthorizationStatus {

    public static final class First extends AchAuthorizationStatus {

        public static final First INSTANCE;

        private First() {
            super(0);
        }

        static {
            First instance = new First();
            INSTANCE = instance;
        }
    }

    public static final class Second extends AchAuthorizationStatus {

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

    private AchAuthorizationStatus() {

    }

    // The argument is unused; subclasses pass 0.
    public AchAuthorizationStatus(int marker) {
        this();
    }
}
