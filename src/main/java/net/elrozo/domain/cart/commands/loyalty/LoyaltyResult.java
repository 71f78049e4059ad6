/*
 * Holds the loyalty results, from RewardApplied to the refusals, as cases under one abstract base.
 * Each case is final with a private constructor, so its INSTANCE is its only object. With no
 * equals override, comparisons go by identity. No case has an outer value field, so callers name
 * each case's INSTANCE.
 */
package net.elrozo.domain.cart.commands.loyalty;

public abstract class LoyaltyResult {
    /**
     * Nested cases chain through here with 0, and nothing is stored from it.
     */
    public LoyaltyResult(int i) {
        this();
    }

    private LoyaltyResult() {
    }

    public static final class RewardExpired extends LoyaltyResult {
        public static final RewardExpired INSTANCE = new RewardExpired();

        private RewardExpired() {
            super(0);
        }
    }

    public static final class RewardConflict extends LoyaltyResult {
        public static final RewardConflict INSTANCE = new RewardConflict();

        private RewardConflict() {
            super(0);
        }
    }

    public static final class RewardApplied extends LoyaltyResult {
        public static final RewardApplied INSTANCE = new RewardApplied();

        private RewardApplied() {
            super(0);
        }
    }

    public static final class RewardUnknown extends LoyaltyResult {
        public static final RewardUnknown INSTANCE = new RewardUnknown();

        private RewardUnknown() {
            super(0);
        }
    }

    public static final class RewardNotApplicable extends LoyaltyResult {
        public static final RewardNotApplicable INSTANCE = new RewardNotApplicable();

        private RewardNotApplicable() {
            super(0);
        }
    }

    public static final class NoReward extends LoyaltyResult {
        public static final NoReward INSTANCE = new NoReward();

        private NoReward() {
            super(0);
        }
    }

    public static final class RewardLimit extends LoyaltyResult {
        public static final RewardLimit INSTANCE = new RewardLimit();

        private RewardLimit() {
            super(0);
        }
    }
}
