/*
 * Immutable offer value with an id, a name, a discount and an optional expiry. Equality compares
 * all four fields, with expiry allowed to be null on both sides. hashCode and toString use the
 * same fields.
 */
package unnamed;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;
import kotlin.jvm.internal.Intrinsics;

public final class Offer extends OfferBase {
    public final long id;
    public final String name;
    public final RewardValue discount;
    public final OffsetInstant expiry;

    public Offer(long j, String name, RewardValue rewardValue, OffsetInstant offsetInstant) {
        // The base class receives 0L for its long argument, not the id; getId is overridden to
        // return this.id instead.
        super(name, rewardValue, 0L);
        this.id = j;
        this.name = name;
        this.discount = rewardValue;
        this.expiry = offsetInstant;
    }

    /** When the offer expires (none when it has none); rewards never expire. */
    public final OffsetInstant getExpiresAt() {
        return this.expiry;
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
        if (!(other instanceof Offer)) {
            return false;
        }
        Offer offer = (Offer) other;
        if (this.id != offer.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, offer.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, offer.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiry, offer.expiry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with multiplier 31: id, then name, then discount, then
        // expiry. A missing expiry adds 0, so the result is then (discount hash + name step) * 31.
        int hash = HashUtil.hashWithString(CommonUtils3.hashLong(this.id) * 31, 31, this.name);
        int hashCode = (this.discount.hashCode() + hash) * 31;
        OffsetInstant offsetInstant = this.expiry;
        return hashCode + (offsetInstant == null ? 0 : offsetInstant.hashCode());
    }

    @Override
    public final String toString() {
        // With no expiry this yields text such as Offer(id=5, name=..., discount=...,
        // expiry=null).
        return MessageFormatter.startBuilder("Offer(id=", String.valueOf(this.id), ", name=", this.name, ", discount=").append(this.discount).append(", expiry=").append(this.expiry).append(")").toString();
    }
}
