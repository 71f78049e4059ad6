package unnamed;

/**
 * A product of the cart that the customer's type may not buy (MultiCaseLambda's order-line check):
 * a medical-only product for a recreational customer, or a recreational-only product for a
 * medical one. Each holds the product's key and its shown name.
 */
public abstract sealed class ProductRestriction permits MedicalOnly, RecreationalOnly {
    /** The argument is never read. */
    protected ProductRestriction(int marker) {
    }
}
