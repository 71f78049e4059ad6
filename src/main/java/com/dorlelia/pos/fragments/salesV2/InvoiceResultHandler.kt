/*
 * Routes a sale lookup result: a success shows the returned invoice through the view model, and an
 * error is reported to the callback as an exception.
 */
package com.dorlelia.pos.fragments.salesV2

import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.salesv2.covaSales.SaleLookupResult
import net.elrozo.domain.covaresult.ErrorResult
import kotlin.Function1
import net.elrozo.domain.covaresult.Result2
import unnamed.StringUtils
import net.elrozo.domain.covaresult.SuccessResult

class InvoiceResultHandler(
    private val result: Result2<*, *>,
    private val viewModel: SaleInvoiceViewModel,
    private val onError: Function1<Exception, Unit>
) {
    fun execute() {
        when (result) {
            is SuccessResult -> viewModel.showInvoice(result.value as unnamed.SalesInvoiceBase)
            is ErrorResult -> {
                val error = result.error as SaleLookupResult
                val exception: Exception? = when (error) {
                    is SaleLookupResult.SaleNotFound -> error.exception
                    else -> null
                }
                // Only SaleNotFound supplies its own exception. Any other error kind, or a
                // SaleNotFound whose exception is null, falls back to a generic sale-not-found
                // POSException.
                onError(exception ?: POSException(StringUtils.getString(R.string.sales_sale_not_found)))
            }
        }
    }
}
