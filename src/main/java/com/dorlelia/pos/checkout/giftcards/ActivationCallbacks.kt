package com.dorlelia.pos.checkout.giftcards

import kotlin.jvm.internal.FunctionAdapter

/**
 * The activation screen's finish button (GiftCardActivationFragment.RootContent's first callback,
 * handed to GiftCardActivationContent as its onFinishClicked): a reference to the fragment's
 * onFinishClicked.
 */
class `GiftCardActivationContentV2$rootComposeView$1$1`(
    private val fragment: GiftCardActivationFragment,
) : () -> Unit, FunctionAdapter {
    override fun invoke() {
        fragment.onFinishClicked()
    }

    override fun getFunctionDelegate(): Function<*> = GiftCardActivationFragment::onFinishClicked
}
