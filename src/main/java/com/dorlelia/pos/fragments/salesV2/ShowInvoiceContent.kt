package com.dorlelia.pos.fragments.salesV2

import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.salesv2.covaSales.SaleLookupResult
import net.elrozo.domain.covaresult.CovaResult
import unnamed.CovaSalesError
import unnamed.SalesInvoiceBase
import unnamed.StringUtils

/**
 * Shows a completed-invoice lookup on the sale invoice screen: a found invoice becomes the view
 * model's invoice details; a sale that was not found reaches [onError] with its exception, and a sale
 * still loading (no exception) with the generic sale-not-found message.
 */
internal fun showInvoiceContent(
    result: CovaResult<SalesInvoiceBase, CovaSalesError>,
    viewModel: SaleInvoiceViewModel,
    onError: (POSException) -> Unit
) {
    when (result) {
        is CovaResult.Success -> viewModel.showInvoice(result.value)
        is CovaResult.Failure -> {
            val exception = (result.error as? SaleLookupResult.SaleNotFound)?.exception
            onError(
                exception as? POSException
                    ?: POSException(exception?.message ?: StringUtils.getString(R.string.sales_sale_not_found))
            )
        }
    }
}
