package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The calculated discounts embedded in a stored line row (cart_lineItems, positions 17 to 22):
 * the manual discount, the cart discount and the promotion discount, each null when the line has
 * none.
 */
public final class OptionSource {
    public final CalculatedDiscount2 manual;
    public final CalculatedDiscount2 cart;
    public final PartSource promotion;

    public OptionSource(CalculatedDiscount2 manual, CalculatedDiscount2 cart, PartSource promotion) {
        this.manual = manual;
        this.cart = cart;
        this.promotion = promotion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionSource)) {
            return false;
        }
        OptionSource other = (OptionSource) obj;
        return Intrinsics.areEqual(this.manual, other.manual) && Intrinsics.areEqual(this.cart, other.cart)
                && Intrinsics.areEqual(this.promotion, other.promotion);
    }

    @Override
    public final int hashCode() {
        int result = this.manual == null ? 0 : this.manual.hashCode();
        result = (result * 31) + (this.cart == null ? 0 : this.cart.hashCode());
        return (result * 31) + (this.promotion == null ? 0 : this.promotion.hashCode());
    }

    @Override
    public final String toString() {
        return "OptionSource(manual=" + this.manual + ", cart=" + this.cart + ", promotion=" + this.promotion + ")";
    }
}
