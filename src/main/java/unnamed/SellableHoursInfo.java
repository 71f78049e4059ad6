/*
 * Pairs two day windows into one immutable value that equals, hashCode and toString all read field
 * by field, so two infos built from equal windows compare and hash alike and can stand for the
 * same schedule.
 */
package unnamed;

import java.util.Objects;

/**
 * Today's and yesterday's sellable hours (see SellableHoursProvider.getSellableHoursInfo);
 * yesterday's window counts because an overnight window that started yesterday ends today.
 */
public final class SellableHoursInfo {
    public final SellableHours today;
    public final SellableHours yesterday;

    public SellableHoursInfo(SellableHours today, SellableHours yesterday) {
        this.today = today;
        this.yesterday = yesterday;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SellableHoursInfo)) {
            return false;
        }
        SellableHoursInfo info = (SellableHoursInfo) other;
        // Objects.equals lets either window be null, so two infos with equal today windows and
        // both yesterdays null count as equal.
        return Objects.equals(this.today, info.today) && Objects.equals(this.yesterday, info.yesterday);
    }

    @Override
    public int hashCode() {
        // Mixes the fields as today times 31 plus yesterday, so swapping the windows changes the
        // hash; for example, hashes 2 and 5 give 2*31+5 = 67, and a null window counts as 0.
        return Objects.hashCode(this.today) * 31 + Objects.hashCode(this.yesterday);
    }

    @Override
    public String toString() {
        return "SellableHoursInfo(today=" + this.today + ", yesterday=" + this.yesterday + ")";
    }
}
