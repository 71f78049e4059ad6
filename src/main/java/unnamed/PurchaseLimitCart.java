package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Value object: equals and hashCode cover all four fields, and customer may be null.
 */
public final class PurchaseLimitCart {
    /**
     * Gets the cart line items to be evaluated against the purchase limit
     */
    public final ArrayList lineItems;
    /**
     * Gets the cart customer (if there is any) to be evaluated against the purchase limit
     */
    public final CustomerData customer;
    public final boolean isInvoiceOverridden;
    /**
     * Gets whether the cart is a return of sale transaction to be evaluated against the purchase
     * limit
     */
    public final boolean isRefundSaleInvoice;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchaseLimitCart) {
                PurchaseLimitCart that = (PurchaseLimitCart) other;
                return this.lineItems.equals(that.lineItems) && Intrinsics.areEqual(this.customer, that.customer) && this.isInvoiceOverridden == that.isInvoiceOverridden && this.isRefundSaleInvoice == that.isRefundSaleInvoice;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.lineItems.hashCode();
        int prefix = hash * 31;
        CustomerData customerData = this.customer;
        // A null customer contributes 0.
        hash = (customerData == null ? 0 : customerData.hashCode()) + prefix;
        // 1231 and 1237 are Boolean.hashCode for true and false.
        hash = hash * 31 + (this.isInvoiceOverridden ? 1231 : 1237);
        hash = hash * 31 + (this.isRefundSaleInvoice ? 1231 : 1237);
        // Example: an empty list (hash 1), a null customer and both flags false give 31, 2198 and
        // 69375, then 2150625.
        return hash * 31;
    }

    @Override
    public final String toString() {
        // purchaseLimitCalculation is always printed as null; it is not a field of this class.
        return "PurchaseLimitCart(lineItems=" + lineItems + ", customer=" + customer + ", isInvoiceOverridden=" + isInvoiceOverridden + ", isRefundSaleInvoice=" + isRefundSaleInvoice + ", purchaseLimitCalculation=null)";
    }

    public PurchaseLimitCart(ArrayList lineItems, CustomerData customer, boolean isInvoiceOverridden, boolean isRefundSaleInvoice) {
        this.lineItems = lineItems;
        this.customer = customer;
        this.isInvoiceOverridden = isInvoiceOverridden;
        this.isRefundSaleInvoice = isRefundSaleInvoice;
    }
}
