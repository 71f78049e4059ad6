package unnamed;

/**
 * A sale override granted on a cart (Cart.saleOverrideGrants; OverrideReducer builds them from the
 * approvals, CartMappers stores them by kind): who granted it.
 */
public abstract class SaleOverride {
    public abstract BatchHeader getGrantedBy();
}
