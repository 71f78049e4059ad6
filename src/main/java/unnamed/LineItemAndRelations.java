/*
 * Value holder pairing one line item with its related lists: loyalty rewards, two discount lists,
 * promotions and taxes. Equality, hashing and text cover the same six fields in the same order.
 * Two instances are equal only when the line items match and every list matches element for
 * element under List.equals.
 */
package unnamed;

import java.util.List;

public final class LineItemAndRelations
{
    public final LineItemData lineItem;
    public final List loyaltyRewards;
    public final List alpineIqDiscounts;
    public final List springBigDiscounts;
    public final List promotions;
    public final List taxes;
    
    public LineItemAndRelations(final LineItemData lineItem, final List loyaltyRewards, final List alpineIqDiscounts, final List springBigDiscounts, final List promotions, final List taxes) {
        this.lineItem = lineItem;
        this.loyaltyRewards = loyaltyRewards;
        this.alpineIqDiscounts = alpineIqDiscounts;
        this.springBigDiscounts = springBigDiscounts;
        this.promotions = promotions;
        this.taxes = taxes;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The same instance returns true at once, without comparing fields.
        if (this != o) {
            if (!(o instanceof LineItemAndRelations)) {
                return false;
            }
            final LineItemAndRelations lineItemAndRelations = (LineItemAndRelations)o;
            // Fields are dereferenced without null checks, so a null lineItem or list throws
            // NullPointerException here.
            if (!this.lineItem.equals(lineItemAndRelations.lineItem)) {
                return false;
            }
            if (!this.loyaltyRewards.equals(lineItemAndRelations.loyaltyRewards)) {
                return false;
            }
            if (!this.alpineIqDiscounts.equals(lineItemAndRelations.alpineIqDiscounts)) {
                return false;
            }
            if (!this.springBigDiscounts.equals(lineItemAndRelations.springBigDiscounts)) {
                return false;
            }
            if (!this.promotions.equals(lineItemAndRelations.promotions)) {
                return false;
            }
            if (!this.taxes.equals(lineItemAndRelations.taxes)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash starts from lineItem.hashCode() times 31 and passes through
        // MessageFormatter.combineHash once per list, in the order loyalty rewards, the two
        // discount lists, then promotions, each call given 31. The taxes hash is added last.
        // Changing this order changes every hash.
        return this.taxes.hashCode() + MessageFormatter.combineHash(this.promotions, MessageFormatter.combineHash(this.springBigDiscounts, MessageFormatter.combineHash(this.alpineIqDiscounts, MessageFormatter.combineHash(this.loyaltyRewards, this.lineItem.hashCode() * 31, 31), 31), 31), 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LineItemAndRelations(lineItem=");
        sb.append(this.lineItem);
        sb.append(", loyaltyRewards=");
        sb.append(this.loyaltyRewards);
        sb.append(", alpineIqDiscounts=");
        // StringConcat.appendAll writes both discount lists with their labels plus the promotions
        // label, keeping the constructor's field order in the output.
        StringConcat.appendAll(sb, this.alpineIqDiscounts, ", springBigDiscounts=", this.springBigDiscounts, ", promotions=");
        sb.append(this.promotions);
        sb.append(", taxes=");
        sb.append(this.taxes);
        sb.append(")");
        return sb.toString();
    }
}
