package unnamed

import android.os.Bundle
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase

/**
 * Asks whether the current cart is saved before the cart list goes on (CartListFragmentV2: the
 * current cart has unsaved lines, or another cart is to become current). Yes closes with TRUE
 * (the list then asks for the cart's name), no with FALSE (the current cart is dropped); the
 * listener is told which.
 */
class CartSaveConfirmDialog : MessageBoxFragmentBase() {
    init {
        arguments = Bundle().apply {
            putInt("title", R.string.all_save)
            putInt("true", R.string.all_yes)
            putInt("false", R.string.all_no)
            putBoolean("ShouldShowFalseButton", true)
        }
    }
}
