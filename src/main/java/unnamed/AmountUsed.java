/*
 * Holds two lists, purchaseHistory and productToGauge, in final fields, and derives equality,
 * hashing and the string form from both. The lists are stored as passed in, so later changes made
 * through the caller's references show up here.
 */
package unnamed;

import java.util.ArrayList;

public final class AmountUsed {
    
    public final java.util.List purchaseHistory;

    public final java.util.List productToGauge;

    public AmountUsed(java.util.List purchaseHistory, java.util.List productToGauge) {
        this.purchaseHistory = purchaseHistory;
        this.productToGauge = productToGauge;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise both lists must be equal by their own equals,
        // so both fields must be non-null or a NullPointerException is thrown.
        if (this != other) {
            if (other instanceof AmountUsed) {
                AmountUsed otherAmount = (AmountUsed) other;
                if (purchaseHistory.equals(otherAmount.purchaseHistory)) {
                    if (productToGauge.equals(otherAmount.productToGauge)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return purchaseHistory.hashCode() * 31 + productToGauge.hashCode();
    }

    @Override
    public final String toString() {
        return "AmountUsed(purchaseHistory=" + purchaseHistory + ", productToGauge=" + productToGauge + ")";
    }
}
