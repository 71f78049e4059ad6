package unnamed

/**
 * What every kind of invoice payment carries (amount, tip, method, time, sequence), whichever
 * kind it is: the receipts and emails print it for each payment (LocalReceiptGeneratorV2).
 */
fun PaymentResult.paymentInfo(): ExcessPayment =
    when (this) {
        is ItemName -> settings
        is HeaderEntry -> settings
        is FooterEntry -> settings
        is DividerEntry -> settings
        is BlankEntry -> settings
        is LineBreakEntry -> settings
        is ItemReferenceCode -> settings
        is ItemAttribute -> settings
        is SpacerEntry -> settings
        is ItemDescription -> settings
        is AdyenOnlinePayment -> settings
        is ItemNote -> settings
        is OnlinePayment -> paymentDetails
        is UnknownPaymentMethod -> paymentDetails
        else -> throw IllegalArgumentException("Not an invoice payment: $this")
    }

/** A card number as receipts show it: all but its last four characters masked; null stays null. */
fun maskCardNumber(cardNumber: String?): String? = cardNumber?.let { CardNumbers.maskAllButLast(4, it) }

/** The payment's type as the cart stores it (the names CartMappers.toInvoice reads each kind from). */
fun PaymentResult.paymentMethodType(): String =
    when (this) {
        is HeaderEntry -> "CustomerAccount"
        is OnlinePayment -> "OnlinePayment"
        is ItemName -> "IntegratedCard"
        is FooterEntry -> "IntegratedGiftCard"
        is DividerEntry -> "NonIntegratedCard"
        is BlankEntry -> "PhysicalCurrency"
        is LineBreakEntry -> "Other"
        is ItemReferenceCode -> "CovaPayDatacap"
        is ItemAttribute -> "CovaPayCashlessATM"
        is SpacerEntry -> "CovaPayStronghold"
        is ItemDescription -> "CovaPayAdyen"
        is ItemNote -> "CovaPayBreeo"
        else -> "Unknown"
    }
