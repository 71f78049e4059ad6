package com.dorlelia.pos.fragments.salesV2

import com.dorlelia.pos.exceptions.POSException
import net.elrozo.domain.covaresult.CovaResult
import unnamed.CovaSalesError
import unnamed.SalesInvoiceBase

/**
 * Shows a completed-invoice lookup on the sale invoice screen (SaleInvoiceViewModel.showInvoiceV2's display step): the
 * compiled block InvoiceResultHandler does it, handing [onError] the exception it reports.
 */
internal fun showInvoiceContent(
    result: CovaResult<SalesInvoiceBase, CovaSalesError>,
    viewModel: SaleInvoiceViewModel,
    onError: (POSException) -> Unit
) = InvoiceResultHandler(result, viewModel) { e -> onError(e as? POSException ?: POSException(e)) }.execute()
