package unnamed;

import java.util.Objects;
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;

/**
 * A Springbig reward the customer can take on a sale (the reward kind of {@link OfferBase}, sorted
 * after the offers): its id, name, discount and the points it costs. The loyalty calculations key
 * rewards by it, so it compares by all four.
 */
public final class ItemTypeB extends OfferBase {
    public final long id;
    public final String name;
    public final RewardValue discount;

    public ItemTypeB(long id, String name, RewardValue discount, long pointsNeeded) {
        super(name, discount, pointsNeeded);
        this.id = id;
        this.name = name;
        this.discount = discount;
    }

    @Override
    public final RewardValue getDiscount() {
        return this.discount;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemTypeB)) {
            return false;
        }
        ItemTypeB reward = (ItemTypeB) other;
        return this.id == reward.id && Objects.equals(this.name, reward.name)
                && Objects.equals(this.discount, reward.discount) && this.pointsNeeded == reward.pointsNeeded;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.discount, this.pointsNeeded);
    }

    @Override
    public final String toString() {
        return "Reward(id=" + this.id + ", name=" + this.name + ", discount=" + this.discount + ", pointsNeeded=" + this.pointsNeeded + ")";
    }
}
