package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import java.util.Objects;

import kotlin.time.Instant;

/**
 * An AlpineIQ discount applied to the cart (Cart.alpineIqDiscounts): the discount template's id and
 * name, the redemption id AlpineIQ answered (the reason the legacy order records), the dollar amount
 * the discount took off the cart, the discount's kind (a fixed amount, a percent, or none), when it
 * was applied and the loyalty points it used. The calculation (AlpineIqDiscountApplier) records the
 * dollar amount a percent discount actually distributed through {@link #withDollarAmount}. It is the
 * redemption records' AlpineIqDiscount2 in full (id, name, amount and that form's kind, times and
 * points come from it), so the cart store reads and reloads the discount the calculation holds.
 */
public final class AlpineIqDiscount extends AlpineIqDiscount2 {
    public final String reason;
    /** The dollar amount under the calculation's name; the same value as {@link #amount}. */
    public final DollarValue dollarAmount;
    public final Amount discountAmount;
    public final Instant appliedTime;
    public final BigDecimal pointsUsed;

    public AlpineIqDiscount(String id, String name, String reason, DollarValue amount, Amount discountAmount,
            Instant appliedTime, BigDecimal pointsUsed) {
        super(name, id, kindOf(discountAmount), amount, appliedTime, reason, pointsUsed);
        this.reason = reason;
        this.dollarAmount = amount;
        this.discountAmount = discountAmount;
        this.appliedTime = appliedTime;
        this.pointsUsed = pointsUsed;
    }

    /**
     * The discount as an AlpineIQ redemption answers it (CaseDispatchFunction case 11, the redeem
     * response's mapping): the template's id and name, the kind, the dollar value, when it was
     * applied, the redemption id and the points used.
     */
    public AlpineIqDiscount(String id, String name, Amount discountAmount, DollarValue amount, Instant appliedTime,
            String redemptionId, BigDecimal pointsUsed) {
        this(id, name, redemptionId, amount, discountAmount, appliedTime, pointsUsed);
    }

    /** The discount as the cart store reloads it (AlpineIqDiscount2's order: the kind, then the redemption id as description). */
    public AlpineIqDiscount(String name, String id, AlpineAmountType kind, DollarValue amount, Instant appliedTime,
            String redemptionId, BigDecimal pointsUsed) {
        this(id, name, redemptionId, amount, kind instanceof AlpineDollarAmount
                ? new DollarValue2(((AlpineDollarAmount) kind).amount)
                : kind instanceof AlpinePercentAmount ? new Percent(((AlpinePercentAmount) kind).percent) : Amount.None.INSTANCE,
                appliedTime, pointsUsed);
    }

    private static AlpineAmountType kindOf(Amount discountAmount) {
        return discountAmount instanceof DollarValue2 ? new AlpineDollarAmount(((DollarValue2) discountAmount).value)
                : discountAmount instanceof Percent ? new AlpinePercentAmount(((Percent) discountAmount).value)
                : AlpineAmountType.None.INSTANCE;
    }

    /** The same discount with the dollar amount it took off replaced. */
    public static AlpineIqDiscount withDollarAmount(AlpineIqDiscount discount, DollarValue amount) {
        return new AlpineIqDiscount(discount.id, discount.name, discount.reason, amount, discount.discountAmount,
                discount.appliedTime, discount.pointsUsed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlpineIqDiscount)) {
            return false;
        }
        AlpineIqDiscount that = (AlpineIqDiscount) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(reason, that.reason)
                && Objects.equals(amount, that.amount) && Objects.equals(discountAmount, that.discountAmount)
                && Objects.equals(appliedTime, that.appliedTime) && Objects.equals(pointsUsed, that.pointsUsed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, reason, amount, discountAmount, appliedTime, pointsUsed);
    }

    @Override
    public String toString() {
        return "AlpineIqDiscount(id=" + id + ", name=" + name + ", reason=" + reason + ", amount=" + amount
                + ", discountAmount=" + discountAmount + ", appliedTime=" + appliedTime + ", pointsUsed=" + pointsUsed + ")";
    }
}
