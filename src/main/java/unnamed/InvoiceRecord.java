package unnamed;

/**
 * A record that can be printed: receipts, cash-out and safe summaries, gift card and delivery
 * data. The print task of each print type knows the records it renders.
 */
public interface InvoiceRecord {
}
