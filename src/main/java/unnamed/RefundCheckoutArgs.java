/*
 * Immutable bundle of the refund checkout console fragment, the customer and the refund data. It
 * stores the references it is given without checks and defines no equality of its own.
 */
package unnamed;

import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment;
import com.dorlelia.pos.models.customer.Customer;

public final class RefundCheckoutArgs {
    public final Customer customer;
    public final RefundCheckoutConsoleFragment fragment;
    public final RefundData refundState;

    public RefundCheckoutArgs(RefundCheckoutConsoleFragment refundCheckoutConsoleFragment, Customer customer, RefundData refundData) {
        this.fragment = refundCheckoutConsoleFragment;
        this.customer = customer;
        this.refundState = refundData;
    }
}
