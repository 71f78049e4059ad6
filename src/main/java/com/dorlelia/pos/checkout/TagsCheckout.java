/*
 * Declares a fixed set of constants whose names cover checkout keypad, payment, cart, receipt and
 * invoice-list elements. Entries are built once from values(), and getEntries returns that same
 * list each time. Ordinals follow declaration order, so inserting a constant mid-list shifts
 * ordinal() for every later one.
 */
package com.dorlelia.pos.checkout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TagsCheckout {
    /**
     * Balance, payment-type and calculator display names.
     */
    InvoiceBalanceTitle,
    InvoiceBalance,
    PaymentType,
    CalculatorText,
    ClearCalculatorText,
    GiftCartRemainingBalance,
    /**
     * Tender action and its progress state.
     */
    ButtonTender,
    ProgressTender,
    /**
     * Three quick-cash buttons.
     */
    QuickCashButton1,
    QuickCashButton2,
    QuickCashButton3,
    /**
     * Numeric keypad digits plus double zero and delete.
     */
    ButtonOne,
    ButtonTwo,
    ButtonThree,
    ButtonFour,
    ButtonFive,
    ButtonSix,
    ButtonSeven,
    ButtonEight,
    ButtonNine,
    ButtonZero,
    ButtonDoubleZero,
    ButtonDelete,
    /**
     * Gift-card entry and balance-check names, including the checking state.
     */
    ButtonGiftCardNext,
    GiftCardNumberValue,
    GiftCardPinValue,
    ButtonCheckBalance,
    ButtonCheckBalanceChecking,
    CashPaymentButton,
    /**
     * Cart column and per-line text views.
     */
    CheckoutCartColumn,
    InvoiceTotalTextView,
    CustomerNameTextView,
    CheckoutProductNameColumn,
    ProductNameTextView,
    PackageNumberTextView,
    ManualDiscountTextView,
    PromotionDiscountTextView,
    OriginalPriceTextView,
    InvoiceDiscountTextView,
    ProductQuantityTextView,
    ProductPriceTextView,
    SaleIcon,
    /**
     * Payment rows and the totals below them.
     */
    PaymentRow,
    RemovePaymentFromInvoice,
    PaymentName,
    PaymentValue,
    SubtotalValue,
    LoyaltyRewardValue,
    LoyaltyRewardName,
    TaxValue,
    TaxName,
    TaxLayout,
    InvoiceDiscountTotalValue,
    /**
     * Post-sale actions: new sale, email receipt and the print options.
     */
    BtnNewSale,
    TextCartTotal,
    CustomerAccountBalanceTextView,
    InputEmailAddress,
    BtnEmailReceipt,
    ProgressEmailReceipt,
    BtnPrintReceipt,
    BtnPrintCovaPayReceipt,
    BtnPrintLabel,
    BtnPrintDeliveryReceipt,
    /**
     * Receipt line fields.
     */
    CustomerName,
    ProductName,
    PackageNumber,
    ProductQuantity,
    UnitPrice,
    ItemTotal,
    ItemTotalOriginalPrice,
    InvoiceLineDiscount,
    InvoiceTotal,
    TipTotal,
    PaymentTotal,
    InvoiceSubtotal,
    TypeOfPayment,
    PaymentHeader,
    IncludingTip,
    CardType,
    Last4Digits,
    InvoicePaymentAmount,
    ChangeDue,
    /**
     * Invoice-history list elements.
     */
    RefundButton,
    RefundedButton,
    InvoiceEmailButton,
    InvoicePayments,
    InvoiceSoldBy,
    ProductRow,
    InvoiceDiscountReasonCode,
    InvoiceDiscount,
    InvoiceAllTaxExemptions,
    InvoiceSKU,
    InvoiceTotalTax,
    InvoiceDisplayTax,
    InvoiceTaxRow,
    InvoiceDiscountTotal,
    InvoicePreLoyaltyName,
    InvoicePreLoyaltyValue,
    InvoicePostLoyalty,
    InvoicePrintButton,
    InvoiceTaxExemption,
    InvoiceSaleIconTag,
    InvoicePrintLabel,
    InvoiceSalesPrintReceipt,
    InvoiceDate,
    InvoiceRowIcon,
    InvoicesNotSyncedWarning,
    InvoiceIconUpload,
    InvoiceNotProcessMessage,
    PaymentHolder,
    LoyaltyPointsLabel,
    LoyaltyPointsValue,
    PullRefresher,
    InvoiceRow,
    ChangeDueTransactionComplete,
    PaymentMethodRefNames;
    /**
     * Built once at class load, so every caller shares one list in declaration order.
     */
    private static final EnumEntries<TagsCheckout> entries = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<TagsCheckout> getEntries() {
        return entries;
    }
    
    TagsCheckout() {
    }
}
