package unnamed;

import java.util.Comparator;

/**
 * Orders a cart's stored Springbig rewards and offers (SpringBigInvoiceAppliedEntity rows) by their
 * position, the order the cart held them in when it was stored.
 */
public final class LoyaltyItemComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((SpringBigInvoiceAppliedEntity) first).position, ((SpringBigInvoiceAppliedEntity) second).position);
    }
}
