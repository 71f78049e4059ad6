package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.dorlelia.pos.R
import java.util.UUID

/**
 * The save-cart-as-order wizard: a dialog whose layout hosts the wizard's steps (the save-as-order
 * form, then the delivery address). A step closes it with the wizard's outcome, which goes to the
 * cart screen as a fragment result under REQUEST_KEY: the outcome ("wasOrderSaveSuccessful"), the
 * saved order's id ("invoiceId") and whether an order was being edited ("isEdit").
 */
class SaveCartAsOrderWizardDialog : Hilt_SaveCartAsOrderWizardDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.save_cart_as_order_wizard_dialog, container, false)

    fun dismissWithResult(result: SaveResult, invoiceId: UUID?, isEdit: Boolean) {
        dismiss()
        setFragmentResult(
            REQUEST_KEY,
            bundleOf("wasOrderSaveSuccessful" to result, "invoiceId" to invoiceId, "isEdit" to isEdit)
        )
    }

    companion object {
        const val REQUEST_KEY = "saveCartAsOrderWizardDialog"

        /** How the wizard ended: a customer is to be attached first, cancelled, or the order saved (and to be printed). */
        enum class SaveResult { AttachCustomer, Cancel, Success, SuccessWithOrderPrint }
    }
}
