/*
 * Prepares the discount dialog's view. It limits the discount field's input format, then observes
 * the reason codes combined with the discount state. Each combined emission fills the amount,
 * percentage, subtotal and reason spinner.
 */
package com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator

import android.widget.ArrayAdapter

import unnamed.DecimalInputFilter
import unnamed.InvoiceDiscountCalculatorFragmentBinding
import unnamed.combineWith

/**
 * Limits the discount input and observes the reason codes together with the discount state on view creation
 */
internal suspend fun InvoiceDiscountCalculatorDialog.collectOnCreateView(binding: InvoiceDiscountCalculatorFragmentBinding) {
    // Allows at most five digits before the decimal point and two after, for example 12345.67.
    binding.discountInput.filters = arrayOf(DecimalInputFilter(numDigitsBeforeDecimal = 5, numDigitsAfterDecimal = 2))
    // Each emission arrives as a pair of the reason code names and the discount settings,
    // destructured below.
    viewModel.discountReasonCodes.combineWith(viewModel.discountState)
        .observe(this) { (codes, discountSettings) ->
            val (subtotal, discountAmount, discountPercentage) = discountSettings

            // Focuses the amount and selects all of it, so typing replaces the prefilled value
            // instead of adding to it.
            binding.discountInput.run {
                requestFocus()
                setText(discountAmount.formatToRoundUpDisplayValue())
                selectAll()
            }

            // The leading space is part of the displayed text.
            binding.discountPercentage.setText(" " + discountPercentage.formatToFixedDecimalDisplay())

            binding.subtotal.text = subtotal.toDisplay()

            // A new adapter is set on every emission, replacing the spinner's list with the latest
            // codes.
            binding.reasonSpinner.setAdapter(
                ArrayAdapter<String>(requireContext(),
                                     android.R.layout.select_dialog_item,
                                     codes)
            )
        }
}
