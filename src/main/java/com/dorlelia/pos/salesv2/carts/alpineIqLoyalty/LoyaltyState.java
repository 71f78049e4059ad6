/*
 * Models a loyalty lookup as one of four singleton states: idle, loading, success or failure. Each
 * state has a private constructor and one shared instance, so states can be compared by identity.
 */
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty;

public abstract class LoyaltyState {
    public static final class Idle extends LoyaltyState {
        public static final Idle instance = new Idle();
        private Idle() {
            super(0);
        }
    }

    public static final class Loading extends LoyaltyState {
        public static final Loading instance = new Loading();
        private Loading() {
            super(0);
        }
    }

    public static final class Success extends LoyaltyState {
        public static final Success instance = new Success();
        private Success() {
            super(0);
        }
    }

    public static final class Failure extends LoyaltyState {
        public static final Failure instance = new Failure();
        private Failure() {
            super(0);
        }
    }

    /**
     * The int argument is ignored, and every nested state passes 0.
     */
    public LoyaltyState(int i) {
        this();
    }

    private LoyaltyState() {}
}
