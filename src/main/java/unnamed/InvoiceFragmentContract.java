package unnamed;

/** A screen that shows one invoice and can load it again from its source. */
public interface InvoiceFragmentContract {
    void getInvoice();
}
