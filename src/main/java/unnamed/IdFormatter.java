package unnamed;

/** The text of a loyalty reward id as its value class prints it. */
public final class IdFormatter {
    private IdFormatter() {
    }

    public static String format(int rewardId) {
        return "LoyaltyRewardId(value=" + rewardId + ")";
    }
}
