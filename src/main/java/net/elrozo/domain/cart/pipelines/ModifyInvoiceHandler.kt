/*
 * Checks whether an invoice can be opened for edit. On success it returns the checked invoice in a
 * one-element list; otherwise it returns the failure's error.
 */
package net.elrozo.domain.cart.pipelines

import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Invoice2
import unnamed.InvoiceCommandHandler
import unnamed.InvoiceCommandSet
import unnamed.InvoiceWrapper
import net.elrozo.domain.covaresult.CovaResult.Success
import kotlin.Unit as Unit2

class ModifyInvoiceHandler(
    private val invoiceCommands: InvoiceCommandSet,
): InvoiceCommandHandler<Unit2> {
    override suspend fun handle(invoice: Invoice2, input: Unit2) =
        when (val result = invoiceCommands.checkCanOpenForEdit(invoice)) {
            is Success -> Success(listOf(InvoiceWrapper(result.value)))
            is Failure -> Failure(result.error)
        }
}
