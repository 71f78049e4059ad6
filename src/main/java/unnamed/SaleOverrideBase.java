package unnamed;

/**
 * A sale override granted on an order (Order2.saleOverrides; PaymentMapper turns the invoice
 * discount kind, TotalInvoiceDiscount, into the cart's DiscountSaleOverride). The int the kinds pass
 * is ignored.
 */
public abstract class SaleOverrideBase {
    public SaleOverrideBase(int kind) {
    }
}
