package unnamed;

/**
 * Opens the details of an invoice picked from a list. With backStack true, Back returns to the
 * list.
 */
public interface InvoiceShowListener {
    void showInvoice(SummaryRecord invoiceSummary, boolean backStack);
}
