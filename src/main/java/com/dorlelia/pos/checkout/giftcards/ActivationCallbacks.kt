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

/**
 * The activation screen's skip button (RootContent's second callback, GiftCardActivationContent's
 * onSkipClicked): asks first, as the refund console does for its gift cards, since skipped cards
 * must then be activated by hand with the provider. "Back to safety" keeps the screen; "proceed
 * anyway" (the negative answer) finishes, through the fragment's "SingleMessageDialog" result
 * listener (FragmentManagerEventHandler kind 21).
 */
class `GiftCardActivationContentV2$rootComposeView$2$1`(
    private val fragment: GiftCardActivationFragment,
) : () -> Unit, FunctionAdapter {
    override fun invoke() {
        val dialog = unnamed.ConfirmDialog.newInstance(
            fragment.getString(com.dorlelia.pos.R.string.all_are_you_really_really_sure),
            fragment.getString(com.dorlelia.pos.R.string.gift_cards_if_you_skip_this_step_you_must_activate_the_gift_cards_manually_by_contacting_your_gift_card_provider),
            fragment.getString(com.dorlelia.pos.R.string.all_back_to_safety),
            fragment.getString(com.dorlelia.pos.R.string.all_proceed_anyway),
        )
        dialog.show(fragment.childFragmentManager, unnamed.ConfirmDialog::class.java.simpleName)
    }

    override fun getFunctionDelegate(): Function<*> = this
}
