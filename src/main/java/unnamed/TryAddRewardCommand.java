/*
 * Value object for a reward id. equals and hashCode use rewardId alone, with the hash being the id
 * itself, and toString prints it through IdFormatter with the label
 * TryAddRewardToCurrentCartCommand.
 */
package unnamed;

public final class TryAddRewardCommand {

    public final int rewardId;

    public TryAddRewardCommand(int rewardId) {
        this.rewardId = rewardId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TryAddRewardCommand)) {
            return false;
        }

        TryAddRewardCommand cmd = (TryAddRewardCommand) other;
        return this.rewardId == cmd.rewardId;
    }

    @Override
    public final int hashCode() {
        return this.rewardId;
    }

    @Override
    public final String toString() {
        return CommonUtils2.concat("TryAddRewardToCurrentCartCommand(id=",
                IdFormatter.format(this.rewardId), ")");
    }
}
