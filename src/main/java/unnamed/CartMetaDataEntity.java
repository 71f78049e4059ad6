/*
 * Immutable record of one metadata row of a cart, identified by cartId and metaDataNumber, with a
 * type and optional receipt, employee, device, time, order, fulfilment, sale-metric, hold and
 * scan-to-confirm values. The constructor stores each of the eighteen values once, then sets a
 * second group of fields to the same references under alternative names. Equality, hashing and
 * text output use only the eighteen primary fields. Because each alias is assigned from a primary
 * parameter and every field is final, the two groups can never disagree after construction.
 */
package unnamed;

import java.util.UUID;

public final class CartMetaDataEntity {
    /**
     * Must be non-null, because hashCode calls cartId.hashCode() directly, unlike the null-checked
     * fields that follow.
     */
    public final UUID cartId;
    /**
     * Primitive and never null; together with cartId it is compared and hashed ahead of every
     * other field.
     */
    public final int metaDataNumber;
    public final String type;
    public final String receiptNumber;
    public final Integer userId;
    public final String userName;
    public final Integer deviceId;
    public final String deviceName;
    /**
     * Boxed Long, so a row can have no creation time; equals, hashCode and toString each accept
     * null here.
     */
    public final Long createdOnDate;
    public final String locationComments;
    public final UUID orderId;
    public final OrderFulfilmentEntity orderFulfillment;
    public final String orderNumber;
    public final String orderStatus;
    public final String metricSaleViewType;
    public final String metricSaleViewSortType;
    public final String inventoryHoldId;
    public final String scanToConfirmJson;
    /**
     * The columns under the names CartMappers.toDomainEvent reads them by, in the slots
     * buildSnapshot writes: the employee (headerId/headerName), the time, the receipt or
     * order reference, the Created row's description (payload), the fulfilment, the order
     * status, the sale metrics, the scan-to-confirm JSON, and an OrderDetails row's notes
     * (its last slot) and external reference (the order number slot).
     */
    public final Integer headerId;
    /**
     * headerId through details are kept out of equals, hashCode and toString; two entities that
     * are equal on the primary fields always have equal aliases too.
     */
    public final String headerName;
    public final Long timestamp;
    public final String reference;
    public final String payload;
    public final OrderFulfilmentEntity fulfilment;
    public final String status;
    public final String uiState;
    public final String sortType;
    public final String scanMetricsJson;
    public final String note;
    public final String details;

    /**
     * The full constructor, in primary field order; a caller must pass values in exactly these
     * slots, since the aliases are wired by position below.
     */
    public CartMetaDataEntity(UUID cartId, int metaDataNumber, String type, String receiptNumber, Integer userId, String userName, Integer deviceId, String deviceName, Long createdOnDate, String locationComments, UUID orderId, OrderFulfilmentEntity orderFulfillment, String orderNumber, String orderStatus, String metricSaleViewType, String metricSaleViewSortType, String inventoryHoldId, String scanToConfirmJson) {
        this.cartId = cartId;
        this.metaDataNumber = metaDataNumber;
        this.type = type;
        this.receiptNumber = receiptNumber;
        this.userId = userId;
        this.userName = userName;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.createdOnDate = createdOnDate;
        this.locationComments = locationComments;
        this.orderId = orderId;
        this.orderFulfillment = orderFulfillment;
        this.orderNumber = orderNumber;
        this.orderStatus = orderStatus;
        this.metricSaleViewType = metricSaleViewType;
        this.metricSaleViewSortType = metricSaleViewSortType;
        this.inventoryHoldId = inventoryHoldId;
        this.scanToConfirmJson = scanToConfirmJson;
        // Each alias takes the same reference as its source parameter; no copy or conversion is
        // made.
        this.headerId = userId;
        this.headerName = userName;
        this.timestamp = createdOnDate;
        this.reference = receiptNumber;
        this.payload = locationComments;
        this.fulfilment = orderFulfillment;
        this.status = orderStatus;
        this.uiState = metricSaleViewType;
        this.sortType = metricSaleViewSortType;
        this.scanMetricsJson = scanToConfirmJson;
        // The names are crossed here: note takes inventoryHoldId and details takes orderNumber, so
        // a value meant for note must be passed in the inventoryHoldId slot.
        this.note = inventoryHoldId;
        this.details = orderNumber;
    }

    /**
     * For callers with no scan-to-confirm JSON; it forwards null, so both scanToConfirmJson and
     * its alias scanMetricsJson end up null.
     */
    public CartMetaDataEntity(UUID cartId, int metaDataNumber, String type, String receiptNumber, Integer userId, String userName, Integer deviceId, String deviceName, Long createdOnDate, String locationComments, UUID orderId, OrderFulfilmentEntity orderFulfillment, String orderNumber, String orderStatus, String metricSaleViewType, String metricSaleViewSortType, String inventoryHoldId) {
        this(cartId, metaDataNumber, type, receiptNumber, userId, userName, deviceId, deviceName, createdOnDate, locationComments, orderId, orderFulfillment, orderNumber, orderStatus, metricSaleViewType, metricSaleViewSortType, inventoryHoldId, null);
    }

    /**
     * Compares the eighteen primary fields in declaration order and returns false at the first
     * mismatch; Intrinsics.areEqual treats two nulls as equal, so optional fields may be null on
     * both sides.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartMetaDataEntity)) {
            return false;
        }
        CartMetaDataEntity cartMetaDataEntity = (CartMetaDataEntity) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cartId, cartMetaDataEntity.cartId)) {
            return false;
        }
        // metaDataNumber is a primitive int, so it is compared with != rather than through
        // areEqual.
        if (this.metaDataNumber != cartMetaDataEntity.metaDataNumber) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, cartMetaDataEntity.type)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.receiptNumber, cartMetaDataEntity.receiptNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, cartMetaDataEntity.userId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userName, cartMetaDataEntity.userName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, cartMetaDataEntity.deviceId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceName, cartMetaDataEntity.deviceName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdOnDate, cartMetaDataEntity.createdOnDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationComments, cartMetaDataEntity.locationComments)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, cartMetaDataEntity.orderId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderFulfillment, cartMetaDataEntity.orderFulfillment)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderNumber, cartMetaDataEntity.orderNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderStatus, cartMetaDataEntity.orderStatus)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.metricSaleViewType, cartMetaDataEntity.metricSaleViewType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.metricSaleViewSortType, cartMetaDataEntity.metricSaleViewSortType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inventoryHoldId, cartMetaDataEntity.inventoryHoldId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scanToConfirmJson, cartMetaDataEntity.scanToConfirmJson)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same eighteen fields as equals with the usual multiply-by-31 chain, so equal
     * entities always hash alike; each nullable field adds 0 when null.
     */
    public final int hashCode() {
        // The seed is (cartId hash × 31 + metaDataNumber) × 31. For example, a cartId hash of 7
        // and metaDataNumber 2 give (217 + 2) × 31 = 6789, which HashHelper.addStringHash then
        // combines with type.
        int hash = HashHelper.addStringHash(((this.cartId.hashCode() * 31) + this.metaDataNumber) * 31, 31, this.type);
        String str = this.receiptNumber;
        int hash1 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.userId;
        int hash2 = (hash1 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.userName;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num2 = this.deviceId;
        int hash4 = (hash3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str3 = this.deviceName;
        int hash5 = (hash4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.createdOnDate;
        int hash6 = (hash5 + (l == null ? 0 : l.hashCode())) * 31;
        String str4 = this.locationComments;
        int hash7 = (hash6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        UUID uuid = this.orderId;
        int hash8 = (hash7 + (uuid == null ? 0 : uuid.hashCode())) * 31;
        OrderFulfilmentEntity orderFulfilmentEntity = this.orderFulfillment;
        int hash9 = (hash8 + (orderFulfilmentEntity == null ? 0 : orderFulfilmentEntity.hashCode())) * 31;
        String str5 = this.orderNumber;
        int hash10 = (hash9 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.orderStatus;
        int hash11 = (hash10 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.metricSaleViewType;
        int hash12 = (hash11 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.metricSaleViewSortType;
        int hash13 = (hash12 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.inventoryHoldId;
        int hash14 = (hash13 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.scanToConfirmJson;
        // The last field is added without a final multiply, which ends the chain.
        return hash14 + (str10 != null ? str10.hashCode() : 0);
    }

    /**
     * Renders the primary fields in the same order as equals and leaves out the aliases;
     * StringBuilder.append writes a null field as "null".
     */
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.begin("CartMetaDataEntity(cartId=", this.cartId, ", metaDataNumber=", this.metaDataNumber, ", type=");
        CommonUtils2.appendPair(builder, this.type, ", receiptNumber=", this.receiptNumber, ", userId=");
        builder.append(this.userId);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", deviceName=");
        builder.append(this.deviceName);
        builder.append(", createdOnDate=");
        builder.append(this.createdOnDate);
        builder.append(", locationComments=");
        builder.append(this.locationComments);
        builder.append(", orderId=");
        builder.append(this.orderId);
        builder.append(", orderFulfillment=");
        builder.append(this.orderFulfillment);
        builder.append(", orderNumber=");
        CommonUtils2.appendPair(builder, this.orderNumber, ", orderStatus=", this.orderStatus, ", metricSaleViewType=");
        CommonUtils2.appendPair(builder, this.metricSaleViewType, ", metricSaleViewSortType=", this.metricSaleViewSortType, ", inventoryHoldId=");
        return StringBuilderHelper.appendAndClose(builder, this.inventoryHoldId, ", scanToConfirmJson=", this.scanToConfirmJson, ")");
    }
}
