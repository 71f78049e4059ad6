package unnamed;

/**
 * The header of the invoice the sale invoice screen shows: what SaleInvoiceViewModel's countFlow
 * emits for the loaded invoice (Kotlin names it InvoiceCount). The screen reads its locationId to
 * name the store the sale was made at.
 */
public final class InvoiceHeader {
    public final CompletedInvoice invoice;
    public final int locationId;

    public InvoiceHeader(CompletedInvoice invoice) {
        this.invoice = invoice;
        this.locationId = invoice.locationId;
    }
}
