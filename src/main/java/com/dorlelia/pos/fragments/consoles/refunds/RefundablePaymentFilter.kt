/*
 * Selects the payment lines of a refund calculation that can be refunded, judged by each line's
 * parser state. Every listed state except StateO passes, and any unlisted state throws
 * IllegalStateException. With no refund data, no calculation or no item list, the result is an
 * empty list rather than null.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import unnamed.OriginalPayment
import unnamed.ParserState2
import unnamed.RefundData
import unnamed.RefundablePaymentGetter

class RefundablePaymentFilter(
    private val fragment: RefundCheckoutConsoleFragment,
    private val refundData: RefundData?
){
    @Suppress("UNREACHABLE_CODE")
    suspend operator fun invoke() : List<OriginalPayment> {
        val getRefundablePayments = fragment.iGetRefundablePayments as RefundablePaymentGetter

        // Filtering keeps the original order; for example, items in states A, O and C give the A
        // and C items.
        return refundData?.refundCalculation?.items?.filter {
            when(it.state){
                is ParserState2.StateA -> true
                is ParserState2.StateB -> true
                is ParserState2.StateE -> true
                is ParserState2.StateF -> true
                is ParserState2.StateC -> true
                is ParserState2.StateD -> true
                is ParserState2.StateG -> true
                is ParserState2.StateH -> true
                is ParserState2.StateI -> true
                is ParserState2.StateJ -> true
                is ParserState2.StateK -> true
                is ParserState2.StateL -> true
                is ParserState2.StateM -> true
                is ParserState2.StateN -> true
                is ParserState2.StateO -> false
                // ParserState2 is a Java class, not sealed: its fifteen states above are the only ones.
                else -> throw IllegalStateException("Unknown payment state ${it.state}")
            }
        } ?: emptyList()
    }
}
