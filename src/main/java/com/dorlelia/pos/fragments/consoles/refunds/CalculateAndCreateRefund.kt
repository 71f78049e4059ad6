/*
 * Asks the refund calculator for the totals of a refund on a completed invoice and acts on the
 * answer. While the request runs, the view model's loading flag stays true. A failure shows an
 * error dialog. A success stores the calculation in the view model's refund data, then either
 * routes to choosing an original payment or creates the refund at once.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.R
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import net.elrozo.refunds.RefundRoute
import unnamed.CompletedInvoice
import unnamed.DollarValue
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FetchResult
import unnamed.RefundCalculationRequest
import unnamed.RefundLineItem
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success

@OptIn(ExperimentalUuidApi::class)
suspend fun RefundCheckoutConsoleFragment.calculateAndCreateRefund(
    originalInvoice: CompletedInvoice,
    items: List<RefundLineItem>,
    refundId: UUID,
) {
    viewModel.loadingRefundCalculation.value = true
    when (
        val result = iCalculateRefunds.calculate(
            RefundCalculationRequest(
                originalInvoice = originalInvoice,
                items = items,
                refundId = refundId.toKotlinUuid(),
            )
        )
    ) {
        is Failure -> {
            val error = result.error
            val title = getString(R.string.all_something_went_wrong)
            // MapFailed and Network are matched by equality with their single instances and
            // FetchResult.Failure by type; every other error falls to the timeout message.
            val message = when (error) {
                FetchResult.MapFailed.INSTANCE -> getString(R.string.all_map_failed)
                FetchResult.Network.INSTANCE -> getString(R.string.offline_network_error)
                is FetchResult.Failure -> getString(R.string.refund_calculation_failed)
                else -> getString(R.string.all_timeout)
            }

            SingleErrorDialog.newInstance(
                title,
                message,
            ).show(childFragmentManager)
        }

        is Success -> {
            val calculation = result.value
            // If refundData is null, the safe call leaves it null, so the calculation is not kept.
            viewModel.refundData.value = viewModel.refundData.value?.copy(refundCalculation = calculation)
            // Compared by equality with ZERO, so any other amount, a negative one included, leads
            // to payment selection. A due of exactly ZERO skips it and creates the refund
            // directly.
            if (calculation.dueToCustomer != DollarValue.ZERO) {
                viewModel.routeFlow.value = RefundRoute.ChooseOriginalPaymentToRefund
            } else {
                // Nothing is owed to the customer, so no payment needs to be chosen
                viewModel.refundData.value?.let { data ->
                    createRefund(data)
                }
            }
        }
    }
    // Cleared on both branches, after the dialog is shown or the route or refund step has been
    // started.
    viewModel.loadingRefundCalculation.value = false
}
