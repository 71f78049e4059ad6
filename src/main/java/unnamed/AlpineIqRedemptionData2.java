/*
 * An immutable record of one loyalty redemption: its name, discount and redemption ids, dollar
 * value, discount amount, applied time and points used. The constructor rejects null arguments and
 * fills seven primary fields. It then copies the same values into alias fields and derives kind
 * from the discount's concrete type. Equality, hashing and toString use only the seven primary
 * fields. The aliases and kind are computed from those fields, so two equal instances also agree
 * on them.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class AlpineIqRedemptionData2 {
    public final String alpineIqDiscountId;
    public final String alpineIqRedemptionId;
    public final Instant appliedTime;
    public final Amount discount;
    public final BigDecimal dollarValue;
    public final String name;
    public final BigDecimal pointsUsed;
    /** The discount's id, redemption id, dollar value, kind, time and points under the order-to-cart mapper's names (PaymentMapper). */
    public final String id;
    public final String description;
    public final BigDecimal amount;
    public final AlpineAmountType kind;
    public final Instant expiresAt;
    public final BigDecimal points;
    /** The redemption's dollar value under the name the order details page reads it by (OrderDetailPageContent's loyalty rows). */
    public final BigDecimal value;

    /**
     * Each getClass() call throws NullPointerException on a null argument before any field is set.
     * The bigDecimal argument is the dollar value and is stored three times, as dollarValue,
     * amount and value.
     */
    public AlpineIqRedemptionData2(String name, String alpineIqDiscountId, String alpineIqRedemptionId, BigDecimal bigDecimal, Amount discount, Instant appliedTime, BigDecimal pointsUsed) {
        name.getClass();
        alpineIqDiscountId.getClass();
        alpineIqRedemptionId.getClass();
        bigDecimal.getClass();
        discount.getClass();
        appliedTime.getClass();
        pointsUsed.getClass();
        this.name = name;
        this.alpineIqDiscountId = alpineIqDiscountId;
        this.alpineIqRedemptionId = alpineIqRedemptionId;
        this.dollarValue = bigDecimal;
        this.discount = discount;
        this.appliedTime = appliedTime;
        this.pointsUsed = pointsUsed;
        this.id = alpineIqDiscountId;
        this.description = alpineIqRedemptionId;
        this.amount = bigDecimal;
        // A DollarValue2 discount becomes an AlpineDollarAmount with the same value, and a Percent
        // becomes an AlpinePercentAmount. Any other Amount becomes None.INSTANCE. For example, a
        // Percent whose value is 10 gives AlpinePercentAmount(10).
        this.kind = discount instanceof DollarValue2 ? new AlpineDollarAmount(((DollarValue2) discount).value)
                : discount instanceof Percent ? new AlpinePercentAmount(((Percent) discount).value) : AlpineAmountType.None.INSTANCE;
        // expiresAt holds the applied time itself; no later instant is computed here.
        this.expiresAt = appliedTime;
        this.points = pointsUsed;
        this.value = bigDecimal;
    }

    /**
     * Only the seven constructor fields are compared, using the null-tolerant Intrinsics.areEqual.
     * The alias fields and kind are left out because they follow from the compared fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlpineIqRedemptionData2)) {
            return false;
        }
        AlpineIqRedemptionData2 alpineIqRedemptionData2 = (AlpineIqRedemptionData2) obj;
        if (!Intrinsics.areEqual(this.name, alpineIqRedemptionData2.name) || !Intrinsics.areEqual(this.alpineIqDiscountId, alpineIqRedemptionData2.alpineIqDiscountId) || !Intrinsics.areEqual(this.alpineIqRedemptionId, alpineIqRedemptionData2.alpineIqRedemptionId) || !Intrinsics.areEqual(this.dollarValue, alpineIqRedemptionData2.dollarValue) || !Intrinsics.areEqual(this.discount, alpineIqRedemptionData2.discount) || !Intrinsics.areEqual(this.appliedTime, alpineIqRedemptionData2.appliedTime) || !Intrinsics.areEqual(this.pointsUsed, alpineIqRedemptionData2.pointsUsed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The same seven fields that equals compares are folded together with 31 as the multiplier
        // at each step, in constructor order from name to pointsUsed. This keeps equal objects at
        // equal hash codes.
        return this.pointsUsed.hashCode() + ((this.appliedTime.hashCode() + ((this.discount.hashCode() + ObjectUtils2.hashCombine(this.dollarValue, HashUtil.combine(HashUtil.combine(this.name.hashCode() * 31, 31, this.alpineIqDiscountId), 31, this.alpineIqRedemptionId), 31)) * 31)) * 31);
    }

    public final String toString() {
        // The discount id goes through LongIdHolder's formatter and the redemption id is wrapped
        // as AlpineIqRedemptionId(value=...). The output is labelled AlpineIqRedemptionData and
        // lists only the primary fields.
        String discountIdText = LongIdHolder.toStringImpl(this.alpineIqDiscountId);
        String redemptionIdText = StringConcat.concat("AlpineIqRedemptionId(value=", this.alpineIqRedemptionId, ")");
        StringBuilder m = MessageFormatter.startBuilder("AlpineIqRedemptionData(name=", this.name, ", alpineIqDiscountId=", discountIdText, ", alpineIqRedemptionId=");
        m.append(redemptionIdText);
        m.append(", dollarValue=");
        m.append(this.dollarValue);
        m.append(", discount=");
        m.append(this.discount);
        m.append(", appliedTime=");
        m.append(this.appliedTime);
        m.append(", pointsUsed=");
        m.append(this.pointsUsed);
        m.append(")");
        return m.toString();
    }
}
