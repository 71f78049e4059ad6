package unnamed;

/** A list of invoices that can be loaded again, for example after an invoice changed. */
public interface InvoiceLoader {
    void loadInvoices();
}
