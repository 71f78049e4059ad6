package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure

/**
 * The cart screen's question before tender (ShoppingCartContentV2.confirmCustomer): it shows the
 * checkout check's reason it is handed and answers under [requestKey] with a boolean "result"
 * (true to go on to tender, false to stay on the cart).
 */
class CartActionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_REASON))
            .setPositiveButton(android.R.string.ok) { _, _ -> sendResult(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> sendResult(false) }
            .create()

    private fun sendResult(result: Boolean) {
        parentFragmentManager.setFragmentResult(requestKey, bundleOf("result" to result))
    }

    companion object {
        const val requestKey = "CartActionDialog"
        private const val ARG_REASON = "reason"

        @JvmStatic
        fun newInstance(reason: CheckoutValidationFailure): CartActionDialog = CartActionDialog().apply {
            arguments = bundleOf(ARG_REASON to reason.toString())
        }
    }
}
