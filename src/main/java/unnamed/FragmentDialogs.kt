package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Shows [dialog] over this fragment, in its child fragment manager, tagged with the dialog's class name
 * (as the cart screen shows its SingleErrorDialog). The add-product dialog's save failures
 * (CartAddProductDetailsDialogValidSave) show their error dialogs through it.
 */
fun Fragment.showDialog(dialog: DialogFragment) {
    dialog.show(childFragmentManager, dialog.javaClass.simpleName)
}
