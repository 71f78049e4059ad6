/*
 * Inflates the purchase-limit fragment container layout and wraps its root in the view binding,
 * matching the inflater, parent and attach signature used for binding inflation.
 */
package net.elrozo.orders.orderDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import net.elrozo.orders.R
import unnamed.OrderModulePurchaseLimitAdapterFragmentContainerBinding

object PurchaseLimitBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> OrderModulePurchaseLimitAdapterFragmentContainerBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewgroup: ViewGroup?,
        append: Boolean,
    ): OrderModulePurchaseLimitAdapterFragmentContainerBinding {
        val root = layoutInflater.inflate(
            R.layout.order_module_purchase_limit_adapter_fragment_container,
            viewgroup,
            false,
        )
        // The view is always inflated detached, so attaching is done here by hand; append with a
        // null parent throws.
        if (append) viewgroup!!.addView(root)
        if (root == null) throw NullPointerException("rootView")
        // This cast throws if the layout root is not a FragmentContainerView, and the same view
        // then fills both binding arguments.
        root as FragmentContainerView
        return OrderModulePurchaseLimitAdapterFragmentContainerBinding(
            root,
            root,
        )
    }
}
