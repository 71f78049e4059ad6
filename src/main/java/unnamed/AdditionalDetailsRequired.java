/*
 * Error value for adding a line item that carries the product it concerns; equality, hash code and
 * text are all derived from that single product.
 */
package unnamed;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemError;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalDetailsRequired extends AddLineItemError {

    public final ProductFull productFull;

    public AdditionalDetailsRequired(ProductFull productFull) {
        super(0);
        this.productFull = productFull;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another instance of this class whose product is equal; Intrinsics.areEqual
        // also treats two null products as equal.
        return (obj instanceof AdditionalDetailsRequired) && Intrinsics.areEqual(this.productFull, ((AdditionalDetailsRequired) obj).productFull);
    }

    @Override
    public final int hashCode() {
        return this.productFull.hashCode();
    }

    @Override
    public final String toString() {
        return "AdditionalDetailsRequired(productFull=" + this.productFull + ')';
    }
}
