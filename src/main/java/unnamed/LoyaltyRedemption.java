/*
 * Value pairing a loyalty id with the dollar amount calculated for that redemption. Equality needs
 * both the amount and the id to match, with the amounts compared through Intrinsics.areEqual.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyRedemption
{
    public final BigDecimal calculatedDollarAmount;
    public final int loyaltyId;
    
    public LoyaltyRedemption(final int loyaltyId, final BigDecimal calculatedDollarAmount) {
        // A null amount throws NullPointerException, so the amount is always present.
        calculatedDollarAmount.getClass();
        this.calculatedDollarAmount = calculatedDollarAmount;
        this.loyaltyId = loyaltyId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof LoyaltyRedemption)) {
                return false;
            }
            final LoyaltyRedemption loyaltyRedemption = (LoyaltyRedemption)o;
            if (!Intrinsics.areEqual(this.calculatedDollarAmount, loyaltyRedemption.calculatedDollarAmount)) {
                return false;
            }
            if (this.loyaltyId != loyaltyRedemption.loyaltyId) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Example: an amount hashing to 10 with loyaltyId 3 gives 10 * 31 + 3 = 313.
        return this.calculatedDollarAmount.hashCode() * 31 + this.loyaltyId;
    }
    
    @Override
    public final String toString() {
        // The id is printed through CovaLoyaltyId.toString, not as the bare int.
        final String displayString = CovaLoyaltyId.toString(this.loyaltyId);
        final StringBuilder sb = new StringBuilder("CovaLoyaltyRedemption(calculatedDollarAmount=");
        sb.append(this.calculatedDollarAmount);
        sb.append(", loyaltyId=");
        sb.append(displayString);
        sb.append(")");
        return sb.toString();
    }
}
