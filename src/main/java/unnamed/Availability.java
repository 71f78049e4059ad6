/*
 * Value object wrapping one BigDecimal quantity, with equality, hashing and text all derived from
 * that quantity alone, so two instances with equal quantities are interchangeable as map keys.
 */
package unnamed;

public final class Availability {

    public final com.ionspin.kotlin.bignum.decimal.BigDecimal quantity;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Availability) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal otherQuantity = ((Availability) other).quantity;
            // Equality is delegated to the quantity's own equals; a null quantity throws
            // NullPointerException here and in hashCode.
            if (quantity.equals(otherQuantity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return quantity.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils3.concatDecimal("Availability(quantity=", quantity, ")");
    }

    public Availability(com.ionspin.kotlin.bignum.decimal.BigDecimal quantity) {
        this.quantity = quantity;
    }
}
