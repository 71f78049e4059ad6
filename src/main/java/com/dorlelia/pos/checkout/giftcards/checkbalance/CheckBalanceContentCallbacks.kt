package com.dorlelia.pos.checkout.giftcards.checkbalance

import kotlin.jvm.internal.FunctionAdapter

/** The balance screen's check-balance button (BalanceContentRenderer's first callback): checks the entered card's balance. */
class `CheckGiftCardBalanceContentV2$onCreateView$2$1$3$1`(
    private val fragment: CheckGiftCardBalanceContentV2,
) : () -> Unit {
    override fun invoke() {
        fragment.onClickCheckBalanceButton()
    }
}

/** The balance screen's next button (BalanceContentRenderer's second callback, a reference to onClickNextButton). */
class `CheckGiftCardBalanceContentV2$onCreateView$2$1$4$1`(
    private val fragment: CheckGiftCardBalanceContentV2,
) : () -> Unit, FunctionAdapter {
    override fun invoke() {
        fragment.onClickNextButton()
    }

    override fun getFunctionDelegate(): Function<*> = CheckGiftCardBalanceContentV2::onClickNextButton
}
