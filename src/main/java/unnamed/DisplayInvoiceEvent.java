package unnamed;

/**
 * Bus event: show an invoice (or an order) in its console; showRefundInvoice asks for the refund
 * view of it.
 */
public final class DisplayInvoiceEvent {
    public final SummaryRecord invoice;
    public final boolean showRefundInvoice;

    public DisplayInvoiceEvent(SummaryRecord invoice, boolean showRefundInvoice) {
        this.invoice = invoice;
        this.showRefundInvoice = showRefundInvoice;
    }
}
