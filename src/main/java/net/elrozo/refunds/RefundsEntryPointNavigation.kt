/*
 * Turns a refund route into its string destination and navigates there with an options block built
 * from the route and the navigator.
 */
package net.elrozo.refunds

import unnamed.RefundNavigator
import androidx.navigation.NavOptionsBuilder
import unnamed.SwitchLambda2 as RouteNavigationOptions

suspend fun RefundNavigator.navigateToRefundRoute(route: RefundRoute) {
    // The when is exhaustive over the sealed class, so a new route will not compile until it gets
    // a destination string here.
    val destination = when (route) {
        RefundRoute.ChooseOriginalPaymentToRefund -> "ChooseOriginalPaymentToRefund"
        RefundRoute.ChooseLinesToRefund -> "ChooseLinesToRefund"
        RefundRoute.ChosePaymentToRefundTo -> "ChosePaymentToRefundTo"
        RefundRoute.PaymentCalculator -> "PaymentCalculator"
        RefundRoute.RefundSummary -> "RefundSummary"
        RefundRoute.GiftCardPayment -> "GiftCardPaymentCalculator"
    }

    navigate(destination, RouteNavigationOptions(route, this, 11) as NavOptionsBuilder.() -> Unit)
}
