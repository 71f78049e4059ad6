/*
 * Value holding an order, a customer account that may be null, and a flag named for the order's
 * customer not existing. It provides field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class OrderAndCustomer {
    public final Order2 order;
    public final CustomerAccount4 customer;
    public final boolean customerOnOrderDidNotExist;

    public OrderAndCustomer(Order2 order, CustomerAccount4 customer, boolean customerOnOrderDidNotExist) {
        this.order = order;
        this.customer = customer;
        this.customerOnOrderDidNotExist = customerOnOrderDidNotExist;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderAndCustomer)) {
            return false;
        } else {
            OrderAndCustomer that = (OrderAndCustomer) other;
            // The order and the customer use null-tolerant comparisons, and the flag is compared
            // directly.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.order, that.order)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customer, that.customer)) {
                return false;
            } else {
                return this.customerOnOrderDidNotExist == that.customerOnOrderDidNotExist;
            }
        }
    }

    @Override
    public int hashCode() {
        // order is dereferenced here, so hashing needs it non-null, and a null customer adds 0.
        // The flag adds 1231 for true or 1237 for false, so order hash 10, no customer and true
        // give (10 * 31 + 0) * 31 + 1231 = 10841.
        int result = this.order.hashCode() * 31;
        CustomerAccount4 customer = this.customer;
        return (result + (customer == null ? 0 : customer.hashCode())) * 31 + (this.customerOnOrderDidNotExist ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("OrderAndCustomer(order=")).append(this.order).append(", customer=")
                .append(this.customer).append(", customerOnOrderDidNotExist=");
        return builder.append(this.customerOnOrderDidNotExist).append(")").toString();
    }

}
