package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A two-button question. The answer goes to the parent fragment manager under the request key, as
 * a boolean "result" (true for the positive button) and as an int under the request key itself
 * ([RESULT_OK] or [RESULT_CANCEL]), since callers read either form.
 */
class ConfirmDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val requestKey = args.getString(ARG_REQUEST_KEY) ?: DEFAULT_REQUEST_KEY
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_POSITIVE) ?: getString(android.R.string.ok)) { _, _ ->
                sendResult(requestKey, true)
            }
        // A one-button confirmation has no negative answer to give.
        if (!args.getBoolean(ARG_SINGLE_BUTTON)) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE) ?: getString(android.R.string.cancel)) { _, _ ->
                sendResult(requestKey, false)
            }
        }
        return builder.create()
    }

    private fun sendResult(requestKey: String, ok: Boolean) {
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf("result" to ok, requestKey to if (ok) RESULT_OK else RESULT_CANCEL)
        )
    }

    companion object {
        const val RESULT_OK = 1
        const val RESULT_CANCEL = 0
        const val DEFAULT_REQUEST_KEY = "SingleMessageDialog"

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"
        private const val ARG_NEGATIVE = "negative"
        private const val ARG_REQUEST_KEY = "requestKey"
        private const val ARG_SINGLE_BUTTON = "singleButton"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            title: String?,
            message: String?,
            positive: String? = null,
            negative: String? = null,
            requestKey: String = DEFAULT_REQUEST_KEY
        ): ConfirmDialog = ConfirmDialog().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE to positive,
                ARG_NEGATIVE to negative,
                ARG_REQUEST_KEY to requestKey,
                // Given a positive text but no negative one, the dialog shows one button only.
                ARG_SINGLE_BUTTON to (positive != null && negative == null)
            )
        }

        /** The two-button form under the names the ACH payment dialog passes its buttons by. */
        @JvmStatic
        @JvmName("newInstanceWithButtons")
        fun newInstance(title: String?, message: String?, okButton: String?, cancelButton: String?): ConfirmDialog =
            newInstance(title, message, positive = okButton, negative = cancelButton)
    }
}
