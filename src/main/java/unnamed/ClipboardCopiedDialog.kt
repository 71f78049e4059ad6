package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorlelia.pos.R

/**
 * Tells the user that a text was copied to the clipboard (CustomerProfileContent shows it after
 * copying the customer's medical recommendation number); OK closes it.
 */
class ClipboardCopiedDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.clipboard_copied)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
