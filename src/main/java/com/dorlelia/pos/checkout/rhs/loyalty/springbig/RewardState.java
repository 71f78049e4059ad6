/*
 * Models a reward's lifecycle as three singleton states: Idle, Loading and Done. None of them
 * carries data, so each can be compared by identity against its INSTANCE.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig;

public abstract class RewardState {
    private RewardState() {
    }

    /**
     * The int argument is unused and only delegates to the private constructor.
     */
    public RewardState(int i) {
        this();
    }

    public static final class Idle extends RewardState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(0);
        }
    }

    public static final class Loading extends RewardState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(0);
        }
    }

    public static final class Done extends RewardState {
        public static final Done INSTANCE = new Done();

        private Done() {
            super(0);
        }
    }
}
