/*
 * Immutable loyalty offer record: id, name, redemption id, dollar value, applied time, reward
 * discount and points needed. It has value-based equals, hashCode and toString. Every getter
 * returns a field directly, and the LoyaltyDiscountBase accessors map onto the same seven fields.
 * The name, value, applied time and discount must be non-null.
 */
package unnamed;

import kotlin.time.Instant;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;
import kotlin.jvm.internal.Intrinsics;

public final class SpringbigOffer extends LoyaltyDiscountBase {
    public final long offerId;
    public final String offerName;
    public final long redemptionId;
    public final DollarValue value;
    public final Instant appliedTime;
    public final RewardValue discount;
    public final long pointsNeeded;

    public SpringbigOffer(long id, String name, long redemptionId, DollarValue value, Instant appliedTime, RewardValue discount, long pointsNeeded) {
        // The base receives name, value, appliedTime and discount before the null checks below
        // run, and this class keeps its own copies of each.
        super(name, value, appliedTime, discount);
        // getClass() calls throw NullPointerException on a null argument; the long fields need no
        // check.
        name.getClass();
        value.getClass();
        appliedTime.getClass();
        discount.getClass();
        this.offerId = id;
        this.offerName = name;
        this.redemptionId = redemptionId;
        this.value = value;
        this.appliedTime = appliedTime;
        this.discount = discount;
        this.pointsNeeded = pointsNeeded;
    }

    @Override
    public final long getId() {
        return this.offerId;
    }

    @Override
    public final String getName() {
        return this.offerName;
    }

    @Override
    public final long getPointsNeeded() {
        return this.pointsNeeded;
    }

    @Override
    public final long getRedemptionId() {
        return this.redemptionId;
    }

    @Override
    public final Instant appliedTime() {
        return this.appliedTime;
    }

    @Override
    public final DollarValue getValue() {
        return this.value;
    }

    @Override
    public final RewardValue getDiscount() {
        return this.discount;
    }

    /*
     * LoyaltyDiscountBase's accessors, as Reward2 answers them: the time applied, the discount, the id,
     * the name, the points needed, the redemption id and the value.
     */
    @Override
    public final Instant getTimestamp() {
        return this.appliedTime;
    }

    @Override
    public final RewardValue getDiscountType() {
        return this.discount;
    }

    @Override
    public final long getDiscountAmount() {
        return this.offerId;
    }

    @Override
    public final String getDescription() {
        return this.offerName;
    }

    @Override
    public final long getMinimumSpend() {
        return this.pointsNeeded;
    }

    @Override
    public final long getMaximumDiscount() {
        return this.redemptionId;
    }

    @Override
    public final DollarValue getCurrency() {
        return this.value;
    }

    @Override
    public final String toString() {
        // The id is printed through LongHolder3.format and every other field through its own
        // string form.
        return "Offer(id=" + LongHolder3.format(this.offerId) + ", name=" + this.offerName + ", redemptionId=" + this.redemptionId + ", value=" + this.value + ", appliedTime=" + this.appliedTime + ", discount=" + this.discount + ", pointsNeeded=" + this.pointsNeeded + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpringbigOffer)) {
            return false;
        }
        SpringbigOffer springbigOffer = (SpringbigOffer) obj;
        // The id is compared through LongHolder3.isEqual, the other two longs with ==, and the
        // objects with Intrinsics.areEqual, which handles null. The checks follow field order and
        // stop at the first difference.
        if (!LongHolder3.isEqual(this.offerId, springbigOffer.offerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerName, springbigOffer.offerName)) {
            return false;
        }
        if (this.redemptionId != springbigOffer.redemptionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, springbigOffer.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appliedTime, springbigOffer.appliedTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, springbigOffer.discount)) {
            return false;
        }
        return this.pointsNeeded == springbigOffer.pointsNeeded;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order. Each plain long folds to an int as x ^ (x
        // >>> 32); for example, a redemptionId of 1L << 32 contributes 1.
        int w = (HashUtil.combine(CommonUtils3.hashLong(this.offerId) * 31, 31, this.offerName) + ((int) (this.redemptionId ^ (this.redemptionId >>> 32)))) * 31;
        // The value is hashed through its inner value field rather than its own hashCode.
        return ((((ObjectUtils2.hashCombine(this.value.value, w, 31) + this.appliedTime.hashCode()) * 31) + this.discount.hashCode()) * 31) + ((int) (this.pointsNeeded ^ (this.pointsNeeded >>> 32)));
    }
}
