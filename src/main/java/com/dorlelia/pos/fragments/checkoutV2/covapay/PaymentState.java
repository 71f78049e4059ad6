/*
 * Five payment states, Idle, Processing, Completed, Cancelled and Failed, each held as one shared
 * instance. The private base constructor is reached only through the int constructor, whose value
 * is ignored and which every subclass calls with zero. Because each state has exactly one
 * instance, two states can be compared by equality or by identity.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay;

// Sealed class structure represented as Java abstract class hierarchy
public abstract class PaymentState {

    public PaymentState(int marker) {
        this();
    }

    private PaymentState() {
    }

    public static final class Idle extends PaymentState {
        public static final Idle instance = new Idle();

        private Idle() {
            super(0);
        }
    }

    public static final class Processing extends PaymentState {
        public static final Processing instance = new Processing();

        private Processing() {
            super(0);
        }
    }

    public static final class Completed extends PaymentState {
        public static final Completed instance = new Completed();

        private Completed() {
            super(0);
        }
    }

    public static final class Cancelled extends PaymentState {
        public static final Cancelled instance = new Cancelled();

        private Cancelled() {
            super(0);
        }
    }

    public static final class Failed extends PaymentState {
        public static final Failed instance = new Failed();

        private Failed() {
            super(0);
        }
    }
}
