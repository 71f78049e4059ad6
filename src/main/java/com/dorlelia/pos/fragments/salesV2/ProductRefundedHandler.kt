/*
 * Shows a refund details dialog for one line item of an invoice. One summary is built for each
 * refund on the invoice. Each summary carries the same refunded amount for that line item, plus
 * the refund's id, number and formatted date.
 */
package com.dorlelia.pos.fragments.salesV2

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorlelia.pos.models.sales.SaleInvoiceLineItemRefundSummary
import java.time.format.DateTimeFormatter
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid
import kotlinx.datetime.toJavaLocalDateTime
import unnamed.CompletedInvoice
import unnamed.DialogContentFactory
import unnamed.LineItem
import unnamed.RefundItemDetailsDialog
import unnamed.SingleErrorDialog
import unnamed.refundedAmountFor
import unnamed.toBigDecimal as toJavaBigDecimal

@OptIn(ExperimentalUuidApi::class)
internal fun productRefundedHandler(fragment: Fragment, invoice: CompletedInvoice?, lineItem: LineItem?) {
    // Falls back to zero when the invoice is null or no refunded amount is computed.
    val productRefundedDetail = invoice?.refundedAmountFor(lineItem)
        ?: com.ionspin.kotlin.bignum.decimal.BigDecimal.ZERO
    // A null invoice or refunds list leaves this null, so the bundle then holds a null lineDetails
    // entry. A refund without a date gets an empty date string.
    val lineItemRefundSummaries = invoice?.refunds?.map { refund ->
        SaleInvoiceLineItemRefundSummary(
            productRefundedDetail.toJavaBigDecimal(),
            refund.id.toJavaUuid(),
            refund.number,
            lineItem?.description ?: "",
            lineItem?.originalQuantity
                ?: com.ionspin.kotlin.bignum.decimal.BigDecimal.ZERO,
            refund.date?.toLocalDateTime()?.toJavaLocalDateTime()
                ?.let { DateTimeFormatter.ofPattern("MMM dd, yyyy, h:mm a").format(it) } ?: "",
            emptyList()
        )
    }

    // The factory is set on the dialog class before the dialog is created.
    RefundItemDetailsDialog.factory = DialogContentFactory(12.toByte())
    RefundItemDetailsDialog().apply {
        arguments = Bundle().apply {
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // value.
            putSerializable("lineDetails", lineItemRefundSummaries?.let { ArrayList(it) })
        }
    }.show(fragment.parentFragmentManager, SingleErrorDialog::class.java.simpleName)
}
