/*
 * Lets the balance check go ahead only when no PIN is required or the entered PIN has four
 * characters; otherwise it refocuses the PIN field.
 */
package com.dorlelia.pos.fragments.dialogs

import android.content.Context
import android.view.inputmethod.InputMethodManager

internal class PinFocusAction(
    private val dialog: GiftCardCheckBalanceDialog,
) {
    suspend fun invoke() {
        val pin = dialog.getPin()
        // For example, "12" keeps focus on the field, while "1234" goes on to checkBalance.
        if (dialog.pinRequired && pin.length != 4) {
            //keep focus on the pin field until a 4-digit pin is entered
            dialog.binding.giftCardPinNumberOneEditText.requestFocus()
            val inputView = dialog.binding.giftCardPinNumberOneEditText
            // The keyboard request is queued to run after this call, once requestFocus has run.
            inputView.postDelayed({
                val lInputMethodManager =
                    dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                lInputMethodManager.showSoftInput(dialog.binding.giftCardPinNumberOneEditText, InputMethodManager.SHOW_IMPLICIT)
            }, 1)

        } else dialog.checkBalance()
    }
}
