/*
 * Binds a TaxSource to a parameterised DELETE that removes a discount row matched by both line
 * item and loyalty reward number.
 */
package unnamed;

public final class DeleteLoyaltyDiscountStatement extends CollectionWriter {
    @Override
    public final void writeItem(Cursor2 cursor2, Object obj) {
        TaxSource taxSource = (TaxSource) obj;
        cursor2.getClass();
        // Placeholders are 1-based and follow the order in getTag's SQL: 1 is lineItemId and 2 is
        // loyaltyRewardNumber.
        cursor2.bindLong(1, taxSource.lineItemId);
        cursor2.bindText(2, taxSource.loyaltyRewardNumber);
    }

    @Override
    public final String getTag() {
        return "DELETE FROM `cart_lineItem_discount_alpineIqAppliedDiscount` WHERE `lineItemId` = ? AND `loyaltyRewardNumber` = ?";
    }
}
