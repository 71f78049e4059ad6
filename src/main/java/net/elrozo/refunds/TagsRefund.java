/*
 * Fixed set of tag names for the refund checkout views, such as cart rows, totals, payment rows
 * and buttons, exposed through an entries list built once from the declared constants.
 */
package net.elrozo.refunds;

import kotlin.enums.EnumEntries;

public enum TagsRefund {
    CheckoutCartColumn,
    SubtotalValue,
    LoyaltyRewardValue,
    LoyaltyRewardName,
    TaxValue,
    TaxName,
    TaxLayout,
    InvoiceDiscountTotalValue,
    InvoiceTotalValueTextView,
    InvoiceTotalLabelView,
    CustomerNameTextView,
    CheckoutProductNameColumn,
    ProductNameTextView,
    PackageNumberTextView,
    ManualDiscountTextView,
    PromotionDiscountTextView,
    InvoiceDiscountTextView,
    ProductQuantityTextView,
    ProductPriceTextView,
    OriginalPriceTextView,
    PaymentRow,
    RemovePaymentFromInvoice,
    PaymentName,
    PaymentValue,
    BtnNewSale,
    BtnPrintCovaPayReceipt,
    BtnPrintLabel,
    BtnPrintReceipt,
    ProgressEmailReceipt,
    BtnEmailReceipt,
    InputEmailAddress,
    BtnPrintDeliveryReceipt,
    CustomerAccountBalanceTextView,
    TextCartTotal,
    ProductPackageDetails,
    ProductQty,
    ProductUnitPrice,
    RefundSelectedBtn,
    InvoiceTitle,
    PaymentMethodToRefund,
    RefundedAmount,
    TakePayment,
    ThankYouText,
    TransactionCompleteText,
    BtnAddToSale,
    EditProductQty,
    OpenConsole,
    ButtonFour,
    ButtonFive,
    ButtonSeven,
    ButtonEight,
    ButtonNine,
    DeletePay,
    RefundAmountTextLabel,
    RefundTaxExemptions,
    CovaPreTaxLoyaltyName,
    CovaPreTaxLoyaltyValue,
    CovaPreTaxLoyaltyLayout;

    /**
     * Built once when the enum is initialized, from values(), so it lists the constants in
     * declaration order.
     */
    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Returns that same shared list on every call instead of copying the array as values() does.
     */
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
