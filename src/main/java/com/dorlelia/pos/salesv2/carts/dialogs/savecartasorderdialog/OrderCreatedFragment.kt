package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorlelia.pos.R
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderWizardDialog.Companion.SaveResult
import java.util.UUID
import unnamed.OrderCreatedFragmentLayoutBinding

/**
 * The save-as-order wizard's last step (SaveCartAsOrderFragmentToOrderCreatedFragmentAction): the order is saved. Its
 * Done closes the wizard with the arguments the save passed on: the outcome (DismissType, Success or
 * SuccessWithOrderPrint), the saved order's id (V1Id) and whether an order was saved again (isEdit).
 */
class OrderCreatedFragment : Fragment() {
    var binding: OrderCreatedFragmentLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OrderCreatedFragmentLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.titleText.setText(if (requireArguments().getBoolean("isEdit")) R.string.sales_order_updated else R.string.sales_order_created)
        binding.doneButton.setOnClickListener { close() }
        return binding.root
    }

    /** Closes the wizard (this step sits two levels below it, as the save step does) with the saved order's outcome. */
    fun close() {
        val arguments = requireArguments()
        (requireParentFragment().requireParentFragment() as SaveCartAsOrderWizardDialog).dismissWithResult(
            SaveResult.valueOf(arguments.getString("DismissType")!!),
            arguments.getString("V1Id")?.let(UUID::fromString),
            arguments.getBoolean("isEdit"),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
