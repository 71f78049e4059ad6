/*
 * Pairs a loyalty reward with a flag telling whether it has been used, with equality and hashing
 * over both fields.
 */
package unnamed;

public final class RewardWithUsage {
    public final LoyaltyReward reward;
    public final boolean hasBeenUsed;

    public RewardWithUsage(LoyaltyReward reward, boolean hasBeenUsed) {
        this.reward = reward;
        this.hasBeenUsed = hasBeenUsed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardWithUsage)) {
            return false;
        }
        RewardWithUsage rewardWithUsage = (RewardWithUsage) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.reward, rewardWithUsage.reward) && this.hasBeenUsed == rewardWithUsage.hasBeenUsed;
    }

    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean hash codes for true and false; for example, a
        // reward hash of 10 with hasBeenUsed true gives 10 * 31 + 1231 = 1541.
        return this.reward.hashCode() * 31 + (this.hasBeenUsed ? 1231 : 1237);
    }

    public final String toString() {
        return "RewardWithUsage(reward=" + this.reward + ", hasBeenUsed=" + this.hasBeenUsed + ")";
    }
}
