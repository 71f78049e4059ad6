package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.R

import unnamed.CommonUtils3
import unnamed.ConfirmDialog

internal fun RefundCheckoutConsoleFragment.showSkipGiftCardConfirmation() {
    val title = getString(R.string.all_are_you_really_really_sure)
    val description = getString(R.string.gift_cards_if_you_skip_this_step_you_must_activate_the_gift_cards_manually_by_contacting_your_gift_card_provider)
    // Confirm backs out of skipping and cancel proceeds, so the safe choice is confirm.
    val confirmText = getString(R.string.all_back_to_safety)
    val cancelText = getString(R.string.all_proceed_anyway)
    // The dialog answers under SKIP_GIFT_CARD_REQUEST_KEY.
    val dialog = ConfirmDialog.newInstance(title, description, confirmText, cancelText, SKIP_GIFT_CARD_REQUEST_KEY)
    CommonUtils3.showDialogFragment(childFragmentManager, ConfirmDialog::class.java, dialog, childFragmentManager)
}
