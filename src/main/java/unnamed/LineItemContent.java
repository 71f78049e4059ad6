/*
 * Carries one cart line's row values as an immutable value: the line and the texts, prices,
 * discounts and image URL shown for it. Equality and hashing cover all eleven fields, so two
 * contents for the same line differ whenever any shown value differs. Only lineItem is checked for
 * null; the other fields may be null and are compared null-safely.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A line item on the cart, as a row of the cart screen's list (ShoppingCartAdapter's line rows,
 * the row click and swipe handlers): the line itself and what the row shows of it (name, quantity,
 * package number, price and its text, the promotion and manual discounts, the promotions, the
 * product image).
 */
public final class LineItemContent extends ShoppingCartContentItem {
    public final RecordBase lineItem;
    public final String name;
    public final String quantity;
    public final boolean showQuantity;
    public final String packageNumber;
    public final PriceInfo price;
    public final String priceText;
    public final Discount promotionDiscount;
    /**
     * A raw ArrayList kept as passed; since equals and hashCode read its elements, changing the
     * list after construction changes this object's equality and hash.
     */
    public final ArrayList promotions;
    public final Discount manualDiscount;
    public final String imageUrl;

    public LineItemContent(RecordBase lineItem, String name, String quantity, boolean showQuantity, String packageNumber,
                           PriceInfo price, String priceText, Discount promotionDiscount, ArrayList promotions,
                           Discount manualDiscount, String imageUrl) {
        super(0);
        // getClass throws NullPointerException on a null line, so lineItem is never null, which
        // lets equals call lineItem.equals without a null check.
        lineItem.getClass();
        this.lineItem = lineItem;
        this.name = name;
        this.quantity = quantity;
        this.showQuantity = showQuantity;
        this.packageNumber = packageNumber;
        this.price = price;
        this.priceText = priceText;
        this.promotionDiscount = promotionDiscount;
        this.promotions = promotions;
        this.manualDiscount = manualDiscount;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here means the same class.
        if (!(other instanceof LineItemContent)) {
            return false;
        }
        LineItemContent o = (LineItemContent) other;
        // lineItem is compared first and directly; every other field goes through Objects.equals
        // because it may be null.
        return lineItem.equals(o.lineItem) && Objects.equals(name, o.name) && Objects.equals(quantity, o.quantity)
                && showQuantity == o.showQuantity && Objects.equals(packageNumber, o.packageNumber)
                && Objects.equals(price, o.price) && Objects.equals(priceText, o.priceText)
                && Objects.equals(promotionDiscount, o.promotionDiscount) && Objects.equals(promotions, o.promotions)
                && Objects.equals(manualDiscount, o.manualDiscount) && Objects.equals(imageUrl, o.imageUrl);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eleven fields equals compares, so equal contents hash alike;
        // showQuantity is boxed for Objects.hash.
        return Objects.hash(lineItem, name, quantity, showQuantity, packageNumber, price, priceText, promotionDiscount,
                promotions, manualDiscount, imageUrl);
    }

    @Override
    public final String toString() {
        // Prints only the line, name and quantity, so two unequal contents can print the same.
        return "LineItemContent(lineItem=" + lineItem + ", name=" + name + ", quantity=" + quantity + ")";
    }
}
