package com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator

import androidx.lifecycle.LiveData
import unnamed.CartEditStateHolder

/**
 * The dialog holds its view model lazily (InvoiceDiscountCalculatorDialog.viewModel, a
 * CartEditStateHolder over InvoiceDiscountCalculatorViewModel): its reads hand on to the model.
 */
internal val CartEditStateHolder<*>.discountReasonCodes: LiveData<List<String>>
    get() = (value as InvoiceDiscountCalculatorViewModel).discountReasonCodes

internal val CartEditStateHolder<*>.discountState: LiveData<DiscountSettings>
    get() = (value as InvoiceDiscountCalculatorViewModel).discountState

/**
 * The input filter under the parameter names the dialog passes (Java's DecimalInputFilter has
 * none): at most numDigitsBeforeDecimal digits before the point and numDigitsAfterDecimal after it.
 */
internal fun DecimalInputFilter(numDigitsBeforeDecimal: Int, numDigitsAfterDecimal: Int): unnamed.DecimalInputFilter =
    unnamed.DecimalInputFilter(numDigitsBeforeDecimal, numDigitsAfterDecimal)
