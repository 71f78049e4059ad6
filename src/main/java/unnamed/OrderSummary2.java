/*
 * Immutable summary of one order, with value-based equals, hashCode and toString over all fourteen
 * fields. The constructor rejects null for orderId, fulfillmentMethod, fulfillmentStatus and
 * paymentStatus. equals and hashCode walk the fields in the same order, so equal summaries hash
 * alike. The order id is compared, hashed and printed through OrderId's static helpers instead of
 * Uuid's own methods.
 */
package unnamed;

import java.time.Instant;

import java.math.BigDecimal;

import kotlin.uuid.Uuid;

import net.elrozo.orders.OrderId;

public final class OrderSummary2 {
    public final Uuid orderId;
    public final AddressData address;
    public final Instant orderCreationDate;
    public final Variant3 fulfillmentMethod;
    public final Choice fulfillmentStatus;
    public final PaymentStatus paymentStatus;
    public final String orderName;
    public final DeviceInfoBase orderSource;
    public final String receiptNumber;
    public final Customer4 customer;
    public final BigDecimal total;
    public final int schemaVersion;
    public final int orderVersion;
    public final String timeSlotDisplayString;

    public OrderSummary2(Uuid orderId, AddressData address, Instant orderCreationDate, Variant3 fulfillmentMethod, Choice fulfillmentStatus, PaymentStatus paymentStatus, String orderName, DeviceInfoBase orderSource, String receiptNumber, Customer4 customer, BigDecimal total, int schemaVersion, int orderVersion, String timeSlotDisplayString) {
        // getClass() throws NullPointerException on a null argument, so these four calls reject
        // null before any field is assigned; every other parameter is stored without a check.
        orderId.getClass();
        fulfillmentMethod.getClass();
        fulfillmentStatus.getClass();
        paymentStatus.getClass();
        this.orderId = orderId;
        this.address = address;
        this.orderCreationDate = orderCreationDate;
        this.fulfillmentMethod = fulfillmentMethod;
        this.fulfillmentStatus = fulfillmentStatus;
        this.paymentStatus = paymentStatus;
        this.orderName = orderName;
        this.orderSource = orderSource;
        this.receiptNumber = receiptNumber;
        this.customer = customer;
        this.total = total;
        this.schemaVersion = schemaVersion;
        this.orderVersion = orderVersion;
        this.timeSlotDisplayString = timeSlotDisplayString;
    }

    /**
     * Stops at the first differing field, in declaration order. customer and timeSlotDisplayString
     * go through Intrinsics.areEqual, which accepts nulls. address, orderCreationDate, orderName,
     * orderSource, receiptNumber and total have equals called on them directly, so this object's
     * values for those must be non-null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OrderSummary2) {
                OrderSummary2 other = (OrderSummary2) o;
                if (OrderId.equals_impl0(this.orderId, other.orderId) && this.address.equals(other.address) && this.orderCreationDate.equals(other.orderCreationDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.fulfillmentMethod, other.fulfillmentMethod) && kotlin.jvm.internal.Intrinsics.areEqual(this.fulfillmentStatus, other.fulfillmentStatus) && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentStatus, other.paymentStatus) && this.orderName.equals(other.orderName) && this.orderSource.equals(other.orderSource) && this.receiptNumber.equals(other.receiptNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.customer, other.customer) && this.total.equals(other.total) && this.schemaVersion == other.schemaVersion && this.orderVersion == other.orderVersion && kotlin.jvm.internal.Intrinsics.areEqual(this.timeSlotDisplayString, other.timeSlotDisplayString)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds each field into a running hash in field order, multiplying by 31 after each step.
     * customer and timeSlotDisplayString count as 0 when null, and the two version ints are added
     * as they are. orderName, receiptNumber and total are mixed in through HashUtil helpers that
     * also receive the multiplier 31.
     */
    @Override
    public final int hashCode() {
        // Seeds the hash with OrderId.hashCode_impl of the id, multiplied by 31 like every later
        // step.
        int hash = OrderId.hashCode_impl(this.orderId) * 31;
        hash = (this.address.hashCode() + hash) * 31;
        hash = (this.orderCreationDate.hashCode() + hash) * 31;
        hash = (this.fulfillmentMethod.hashCode() + hash) * 31;
        hash = (this.fulfillmentStatus.hashCode() + hash) * 31;
        hash = HashUtil.mixString((this.paymentStatus.hashCode() + hash) * 31, 31, this.orderName);
        hash = HashUtil.mixString((this.orderSource.hashCode() + hash) * 31, 31, this.receiptNumber);
        Customer4 customer = this.customer;
        hash = (hash + (customer == null ? 0 : customer.hashCode())) * 31;
        hash = HashUtil.combine(this.total, hash, 31);
        hash = (this.schemaVersion + hash) * 31;
        hash = (this.orderVersion + hash) * 31;
        String timeSlot = this.timeSlotDisplayString;
        return hash + (timeSlot != null ? timeSlot.hashCode() : 0);
    }

    /**
     * Prints under the label OrderSummary and formats the id with OrderId.toString_impl.
     * schemaVersion is wrapped by CommonUtils2.concatWithInt between SchemaVersion(value= and a
     * closing parenthesis, while orderVersion prints as a bare number. Null fields appear as null
     * through string concatenation.
     */
    @Override
    public final String toString() {
        String orderIdText = OrderId.toString_impl(this.orderId);
        String schemaVersionText = CommonUtils2.concatWithInt(this.schemaVersion, "SchemaVersion(value=", ")");
        return "OrderSummary(orderId=" + orderIdText + ", address=" + this.address + ", orderCreationDate=" + this.orderCreationDate + ", fulfillmentMethod=" + this.fulfillmentMethod + ", fulfillmentStatus=" + this.fulfillmentStatus + ", paymentStatus=" + this.paymentStatus + ", orderName=" + this.orderName + ", orderSource=" + this.orderSource + ", receiptNumber=" + this.receiptNumber + ", customer=" + this.customer + ", total=" + this.total + ", schemaVersion=" + schemaVersionText + ", orderVersion=" + this.orderVersion + ", timeSlotDisplayString=" + this.timeSlotDisplayString + ")";
    }
}
