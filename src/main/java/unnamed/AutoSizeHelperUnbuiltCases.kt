// The tax-id text binding's case of AutoSizeHelper.onChange, moved whole and unchanged: no line in the tree
// builds an AutoSizeHelper as a binding's change listener except CartEditAddProductDetailsDialogBinding (kind 16, the case
// that stays), and its classes (TaxIdBindingImpl, CustomerTaxIdViewmodel and their taxIdInput/viewModel/taxIdText) exist
// nowhere in the tree. This file stays out of the build.
package unnamed

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter

private fun AutoSizeHelper.onChangeUnbuilt() {
        when (kind.toInt()) {
            else -> {
                val binding = target as TaxIdBindingImpl
                val textString: String? = TextBindingAdapter.getTextString(binding.taxIdInput)
                val viewModel: CustomerTaxIdViewmodel? = binding.viewModel
                if (viewModel != null && viewModel.taxIdText != null) viewModel.taxIdText!!.k(textString)
            }
        }
}
