/*
 * Models a return status as two data-free kinds, First and Second. Each final nested subclass has
 * a private constructor and one object, INSTANCE, built in its static block; with equals left as
 * in Object, kinds compare by identity.
 */
package net.elrozo.domain.invoice.commands.payments.ach;

public abstract class AchReturnStatus {

    public static final class First extends AchReturnStatus {

        public static final First INSTANCE;

        private First() {
            super(0);
        }

        static {
            First instance = new First();
            INSTANCE = instance;
        }
    }

    public static final class Second extends AchReturnStatus {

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

    private AchReturnStatus() {

    }

    // The argument is unused; subclasses pass 0.
    public AchReturnStatus(int marker) {
        this();
    }
}
