/*
 * Holds a loyalty wallet's points balance with its audiences and discount templates in final
 * fields, with equals, hashCode and toString all built from those three values.
 */
package unnamed;

import java.util.ArrayList;

public final class WalletData {
    public final ArrayList<LoyaltyAudience> audiences;
    public final ArrayList<AlpineIqDiscountTemplate> discountTemplates;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal loyaltyPoints;

    public WalletData(com.ionspin.kotlin.bignum.decimal.BigDecimal loyaltyPoints, ArrayList<LoyaltyAudience> audiences, ArrayList<AlpineIqDiscountTemplate> discountTemplates) {
        // Only the points are null-checked, throwing NullPointerException on null; the two lists
        // are stored as given.
        loyaltyPoints.getClass();
        this.loyaltyPoints = loyaltyPoints;
        this.audiences = audiences;
        this.discountTemplates = discountTemplates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletData)) {
            return false;
        }
        WalletData walletData = (WalletData) obj;
        // The lists compare element by element in order, so the same items in another order make
        // two wallets unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.loyaltyPoints, walletData.loyaltyPoints) && this.audiences.equals(walletData.audiences) && this.discountTemplates.equals(walletData.discountTemplates);
    }

    @Override
    public final int hashCode() {
        // Seeds with the points hash times 31, folds in the audiences through hashListWith, then
        // adds the templates' hash, so it draws on the same fields as equals.
        return this.discountTemplates.hashCode() + MiscUtils.hashListWith(this.audiences, this.loyaltyPoints.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AlpineIqWallet(loyaltyPoints=" + this.loyaltyPoints + ", audiences=" + this.audiences + ", discountTemplates=" + this.discountTemplates + ")";
    }
}
