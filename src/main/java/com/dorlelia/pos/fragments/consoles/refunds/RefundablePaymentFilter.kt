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

        // A null refundData, calculation or item list gives an empty list, not null.
        return refundData?.refundCalculation?.items?.filter {
            // Every state except StateO counts as refundable. With no else branch, a new state
            // will not compile until it is sorted here.
            when(it.state){
                ParserState2.StateA -> true
                ParserState2.StateB -> true
                ParserState2.StateE -> true
                ParserState2.StateF -> true
                ParserState2.StateC -> true
                ParserState2.StateD -> true
                ParserState2.StateG -> true
                ParserState2.StateH -> true
                ParserState2.StateI -> true
                ParserState2.StateJ -> true
                ParserState2.StateK -> true
                ParserState2.StateL -> true
                ParserState2.StateM -> true
                ParserState2.StateN -> true
                ParserState2.StateO -> false
            }
        } ?: emptyList()
    }
}
