/*
 * Defines the six destinations of the refund flow as parcelable singleton data objects, so a route
 * can be saved and restored with its state.
 */
package net.elrozo.refunds

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Destinations of the refund flow.
sealed class RefundRoute: Parcelable {
    @Parcelize public data object ChooseOriginalPaymentToRefund: RefundRoute()

    @Parcelize public data object ChooseLinesToRefund: RefundRoute()

    @Parcelize public data object ChosePaymentToRefundTo: RefundRoute()

    @Parcelize public data object PaymentCalculator: RefundRoute()

    @Parcelize public data object RefundSummary: RefundRoute()

    /**
     * navigateToRefundRoute maps this route to "GiftCardPaymentCalculator", not to its own name.
     */
    @Parcelize public data object GiftCardPayment: RefundRoute()
}
