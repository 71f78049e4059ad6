package com.dorlelia.pos.dataservices.refunds

import kotlin.uuid.Uuid
import unnamed.CardTender
import unnamed.CashTender
import unnamed.Cashier
import unnamed.CovaPayAdyenOnline
import unnamed.CovaPayAdyenPayment
import unnamed.CovaPayDatacap
import unnamed.CustomerAccount2
import unnamed.IntegratedCard
import unnamed.ItemAmount
import unnamed.NonIntegratedCard
import unnamed.OffsetInstant
import unnamed.OnlinePaymentTender
import unnamed.OtherTender
import unnamed.RefundCalculation
import unnamed.RefundInvoice
import unnamed.VoucherTender

/*
 * A refund and its payments under the names RefundsDataService.createRefund reads them by (each the
 * same value the refund or payment holds under its own name).
 */

/** The calculation the refund was made from. */
internal val RefundInvoice.calculation: RefundCalculation
    get() = refundCalculation

/** The refund's own id (its invoice id): the refund is created under it. */
internal val RefundInvoice.refundId: Uuid
    get() = invoiceId

/** The id of the location the refunded sale was made at, where the refund is made. */
internal val RefundInvoice.invoiceVersion: Int
    get() = originalInvoice.locationId

/** The refund's receipt number. */
internal val RefundInvoice.name: String
    get() = receiptNumber

/** When the refund was tendered. */
internal val RefundInvoice.refundType: OffsetInstant
    get() = createdOn

/** The user who made the refund (id and name). */
internal val RefundInvoice.location: Cashier
    get() = employee

/** The id of the sale the calculation is of. */
internal val RefundCalculation.type: Uuid
    get() = saleId

/** The version of the sale the calculation is of (the refund is refused when the sale changed since). */
internal val RefundCalculation.version: Int
    get() = saleVersion

/** The payment method the refund payment goes through. */
internal val ItemAmount.paymentMethodId: Int
    get() = when (this) {
        is CovaPayAdyenPayment -> mappedPaymentMethodId
        is CovaPayAdyenOnline -> mappedPaymentMethodId
        is CovaPayDatacap -> mappedPaymentMethodId
        is CustomerAccount2 -> mappedPaymentMethodId
        is IntegratedCard -> mappedPaymentMethodId
        is NonIntegratedCard -> mappedPaymentMethodId
        is CardTender -> mappedPaymentMethodId
        is CashTender -> mappedPaymentMethodId
        is OnlinePaymentTender -> mappedPaymentMethodId
        is VoucherTender -> mappedPaymentMethodId
        is OtherTender -> mappedPaymentMethodId
        else -> throw IllegalArgumentException("Unknown refund payment kind: $this")
    }

/** A refund payment kind that holds no payment reference has none. */
@Suppress("UnusedReceiverParameter")
internal val ItemAmount.paymentReference: String?
    get() = null

/** A refund payment kind that holds no card digits has none. */
@Suppress("UnusedReceiverParameter")
internal val ItemAmount.last4Digits: String?
    get() = null
