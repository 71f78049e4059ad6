/*
 * Sends a discount command for one customer through onDiscountSelected and turns the result into
 * UI state. A failure raises the error-dialog flag and picks a message string, while a success
 * changes neither. A success and every listed failure both end by clearing isApplyingDiscount.
 */
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import com.dorlelia.pos.R
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.cart.commands.alpineIqLoyalty.AlpineIqCommandFailure
import unnamed.AlpineIqDiscount2 as AlpineIqDiscount
import unnamed.Unreachable as Assertions
import net.elrozo.domain.covaresult.CovaResult.Failure as ErrorResult
import androidx.compose.runtime.MutableState as MutableValue
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AnyCovaResult
import net.elrozo.domain.covaresult.CovaResult.Success as SuccessResult
import unnamed.TryAddAlpineIqDiscountCmd

@OptIn(ExperimentalUuidApi::class)
internal suspend fun applyDiscount(
    onDiscountSelected: suspend (TryAddAlpineIqDiscountCmd) -> AnyCovaResult,
    discount: AlpineIqDiscount,
    customerId: Uuid,
    showDiscountErrorDialog: MutableValue<Boolean>,
    errorMessageId: MutableValue<Int>,
    isApplyingDiscount: MutableValue<Boolean>,
) {
    // The command pairs the chosen discount with customerId, and the call suspends until the
    // handler returns a result.
    val result: AnyCovaResult =
        onDiscountSelected(TryAddAlpineIqDiscountCmd(discount, customerId))
    if (result is ErrorResult) {
        showDiscountErrorDialog.value = true
        // The cast throws ClassCastException if the failure is not an AlpineIqCommandFailure.
        val failure = result.failure as AlpineIqCommandFailure
        // Three failures (cart below zero, invalid state, applicable lines below zero) share the
        // exceed-invoice-total message; the other two listed failures each get their own message.
        errorMessageId.value =
            when (failure) {
                AlpineIqCommandFailure.WillTakeCartBelowZero.INSTANCE -> R.string.alpineIq_discount_values_cannot_exceed_invoice_total
                AlpineIqCommandFailure.UnsuccessfulRedemption.INSTANCE -> R.string.alpineIq_loyalty_cannot_process_discount
                AlpineIqCommandFailure.InvalidState.INSTANCE -> R.string.alpineIq_discount_values_cannot_exceed_invoice_total
                AlpineIqCommandFailure.WillTakeApplicableLinesBelowZero.INSTANCE -> R.string.alpineIq_discount_values_cannot_exceed_invoice_total
                AlpineIqCommandFailure.NotApplicableToAnyLines.INSTANCE -> R.string.alpineIq_discount_not_applicable_to_lines
                else -> {
                    // An unlisted failure returns here, after the dialog flag is set but before
                    // isApplyingDiscount is cleared.
                    Assertions.noBranchMatched()
                    return
                }
            }
    } else if (result !is SuccessResult) {
        Assertions.noBranchMatched()
        return
    }
    isApplyingDiscount.value = false
}
