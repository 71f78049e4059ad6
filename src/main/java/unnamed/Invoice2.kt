package unnamed

/**
 * An invoice: the cart being paid, the payments taken so far in the order they were added, and
 * the references of its third-party transactions (gift card activations). It is printed as it is
 * (PrintRequestType.InvoiceV2: the summary screen's receipt; LocalReceiptGeneratorV2 reads it back).
 */
data class Invoice2(
    @JvmField val cart: Cart,
    @JvmField val payments: List<PaymentResult>,
    @JvmField val thirdPartyReferences: List<Any?>,
) : InvoiceRecord {
    /** The payments under the name the checkout list reads (CheckoutScreenContent: its payment rows). */
    @JvmField val entries: List<PaymentResult> = payments

    companion object {
        /**
         * The Java callers' copy: bit 1 keeps the cart, 2 the payments and 4 the references of
         * invoice instead of the arguments.
         */
        @JvmStatic
        fun copy(
            invoice: Invoice2,
            newCart: Cart?,
            newPayments: List<PaymentResult>?,
            newThirdPartyReferences: List<Any?>?,
            i: Int,
        ): Invoice2 =
            Invoice2(
                if (i and 1 != 0) invoice.cart else newCart!!,
                if (i and 2 != 0) invoice.payments else newPayments!!,
                if (i and 4 != 0) invoice.thirdPartyReferences else newThirdPartyReferences!!,
            )
    }
}
