/*
 * Reacts to edited gift card number text: non-blank text drops focus, hides the keyboard, then has
 * the dialog check the balance.
 */
package com.dorlelia.pos.fragments.dialogs

import android.content.Context
import android.text.Editable
import android.view.inputmethod.InputMethodManager

internal class AfterTextChangedAction(private val s: Editable,
                                      private val dialog: GiftCardCheckBalanceDialog,
                                      ) {
    suspend fun invoke() {
        val isBlank = s.toString().isBlank()
        // Text that is empty or only whitespace, like "  ", stops here with nothing changed.
        if (isBlank) return

            dialog.binding.giftCardNumberEdittext.clearFocus()
            val lInputMethodManager =
                dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            lInputMethodManager.hideSoftInputFromWindow(dialog.requireView().windowToken, 0)
            dialog.checkBalance()
    }
}
