// A member moved whole and unchanged out of ReceiptFormatter: nothing in the tree calls
// computeNetWeight (grep -rn computeNetWeight src/main/java), and it reads Cart.weightSummary (WeightSummary: total,
// adjustment), which exists nowhere. This file stays out of the build.
package unnamed;

final class ReceiptFormatterUnbuiltCases {
    private ReceiptFormatterUnbuiltCases() {
    }

    /**
     * Computed as total plus adjustment minus the summed tax quantities. For example, 1000 + (-50)
     * - 200 = 750. A missing weight summary counts as zero, but the tax quantities are still
     * subtracted whenever a cart exists, so the result can be negative.
     */
    public static long computeNetWeight(Invoice2 invoice) {
        long taxQuantity = 0L;
        Cart cart;
        WeightSummary summary;
        long total;
        if (invoice != null && (cart = invoice.cart) != null && (summary = cart.weightSummary) != null) {
            total = summary.total;
        } else {
            total = 0L;
        }
        Cart adjustmentCart;
        WeightSummary adjustmentSummary;
        long adjustment;
        if (invoice != null && (adjustmentCart = invoice.cart) != null && (adjustmentSummary = adjustmentCart.weightSummary) != null) {
            adjustment = adjustmentSummary.adjustment.value;
        } else {
            adjustment = 0L;
        }
        if (invoice != null) {
            Cart taxCart = invoice.cart;
            if (taxCart != null) {
                taxQuantity = CartTaxKt.sumTaxQuantities(taxCart);
            }
        }
        return adjustment + total - taxQuantity;
    }
}
