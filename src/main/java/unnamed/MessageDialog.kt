/*
 * Builds a one-button alert from fragment arguments and reports the button press through the
 * parent fragment manager's fragment results. The companion's factories store the title, message,
 * button text and request key in the arguments, and onCreateDialog reads them back each time the
 * dialog is created.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A message with one button. Closing it sends "result" = true to the parent fragment manager under
 * the request key, so a caller can act once the message was read.
 */
class MessageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when no arguments are set, so instances should come from the
        // factories below.
        val args = requireArguments()
        // A null key falls back to DEFAULT_REQUEST_KEY, which is also the key callers listen on
        // when they pass none.
        val requestKey = args.getString(ARG_REQUEST_KEY) ?: DEFAULT_REQUEST_KEY
        // Only the positive button's click sets the result; no listener is attached for back or
        // outside-touch dismissal, so those send nothing. A null action text shows the platform's
        // OK label.
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_ACTION) ?: getString(android.R.string.ok)) { _, _ ->
                parentFragmentManager.setFragmentResult(requestKey, bundleOf("result" to true))
            }
            .create()
    }

    companion object {
        const val DEFAULT_REQUEST_KEY = "MessageDialog"

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_ACTION = "action"
        private const val ARG_REQUEST_KEY = "requestKey"

        @JvmStatic
        @JvmOverloads
        fun newInstance(title: String?, message: String?, requestKey: String = DEFAULT_REQUEST_KEY): MessageDialog =
            newInstanceWithAction(title, message, null, requestKey)

        @JvmStatic
        fun newInstanceWithAction(title: String?, message: String?, actionText: String?, requestKey: String): MessageDialog =
            MessageDialog().apply {
                // Stored in arguments rather than fields, so a dialog that is recreated rebuilds
                // the same texts and key.
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_MESSAGE to message,
                    ARG_ACTION to actionText,
                    ARG_REQUEST_KEY to requestKey
                )
            }
    }
}
