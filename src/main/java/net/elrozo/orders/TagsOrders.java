/*
 * Declares 63 constants with no fields or methods of their own, so their names, ordinals and
 * declaration order are all they carry. getEntries() exposes them as one list built once.
 */
package net.elrozo.orders;

import kotlin.enums.EnumEntries;

public enum TagsOrders {
    /**
     * Ordinals follow this order, starting at 0 for OrdersList, so inserting a constant shifts the
     * ordinal of every constant after it.
     */
    OrdersList,
    OrderRow,
    OrderInfoRow,
    BtnPrintPackingReceipt,
    BtnPrintLabels,
    BtnPrintDeliveryReceipt,
    BtnEdit,
    BtnBack,
    ReceiptNumber,
    OrderTotalLabel,
    OrderTotalValue,
    SubtotalLabel,
    SubtotalValue,
    BtnDelete,
    PromotionTextName,
    ConfirmAndTender,
    Complete,
    ProductName,
    PackageId,
    ProductSku,
    Quantity,
    Price,
    Total,
    ManualDiscountStr,
    ReasonCodeStr,
    LoyaltyDiscountStr,
    InvoiceDiscountValue,
    InvoiceDiscountReasonText,
    TaxName,
    TaxValue,
    TaxRow,
    LoyaltyRewardName,
    LoyaltyRewardValue,
    OrderStatusButton,
    ChangeStatusTitle,
    CancelBtn,
    SelectNewStatusLabel,
    OrderStatusDropDown,
    OrderStatusSelectedValue,
    OrderPlaced,
    InProgress,
    ReadyForPickup,
    UpdateBtn,
    MenuIcon,
    OrderStatusOnList,
    CustomerNameOnList,
    ReceiptNumberOnList,
    StatusSelectedButton,
    TotalOriginalPrice,
    TotalAmtOrdersList,
    CustomerName,
    CustomerAddressLine1,
    CustomerAddressLine2,
    CustomerAddressPostalCode,
    OrderCreationDate,
    OrderFulfillmentMethod,
    RefreshOrders,
    PaidStatus,
    HoldStatus,
    CreatedBy,
    TaxExemptionString,
    NoOrdersText,
    TimeSlot;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() during class initialization, after the constants exist. Every
     * getEntries() call reuses it instead of cloning the array each time as values() does.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
