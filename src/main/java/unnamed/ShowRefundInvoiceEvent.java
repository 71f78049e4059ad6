package unnamed;

/**
 * Bus event: show the refund screen.
 */
public final class ShowRefundInvoiceEvent {
    public ShowRefundInvoiceEvent() {
    }
}
