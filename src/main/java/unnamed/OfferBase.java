package unnamed;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;

/**
 * A Springbig item the customer can take on a sale: an {@link Offer} or a reward ({@link ItemTypeB}).
 * The loyalty calculations price each one by its discount ({@link #getDiscount}), the sorters and the
 * details dialog read the same discount as {@link #getReward}, and the redemptions read
 * {@link #pointsNeeded}, the points the item costs (offers cost none), which the calculations compare
 * with the balance through {@link #getExpiry}.
 */
public abstract class OfferBase {
    public final long pointsNeeded;

    public OfferBase(String name, RewardValue discount, long pointsNeeded) {
        this.pointsNeeded = pointsNeeded;
    }

    public abstract RewardValue getDiscount();

    public abstract long getId();

    public abstract String getName();

    /** The item's discount under the name the sorters and the details dialog read. */
    public final RewardValue getReward() {
        return getDiscount();
    }

    /** The points the item costs, under the name the loyalty calculations read (balance >= this). */
    public final long getExpiry() {
        return this.pointsNeeded;
    }

    /** When the item expires: an offer's expiry (none when it has none); rewards never expire. */
    public OffsetInstant getExpiresAt() {
        return null;
    }

    /**
     * A Springbig offer as the loyalty panel builds it from the customer's offers (Kotlin sees the
     * offers response's {@code Offer} under the same name, so it builds the offer here).
     */
    public static OfferBase offer(long id, String name, RewardValue discount, OffsetInstant expiry) {
        return new Offer(id, name, discount, expiry);
    }
}
