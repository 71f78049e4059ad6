/*
 * Adapts a customer-fetch callback, which receives a customer and its status, to one of two
 * handlers. It forwards the shared Ref holders so the handler can write the request list and the
 * flag back to whoever built the invoker. A program of 0 selects completed-invoice handling.
 */
package com.dorlelia.pos.utilities.receiptsV2

import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.utilities.printing.PrintRequest

import kotlin.jvm.internal.Ref

class PrintDataInvoker(private val outParam1: Ref.ObjectRef<ArrayList<PrintRequest>>,
                       private val localReceiptGeneratorV2: LocalReceiptGeneratorV2,
                       private val outParam3: Ref.BooleanRef, private val program : Byte): Function2<Customer?, ResourceStatus, Unit> {

    override fun invoke(customer: Customer?, customerStatus: ResourceStatus) {
        // Any nonzero byte, such as 1 or -1, takes the refund branch.
        when (program.toInt()){
            0 -> CompletedInvoiceCustomerHandler.onCustomerFetched(outParam1,
                localReceiptGeneratorV2,
                outParam3,
                customer,
                customerStatus)
            else -> RefundCustomerHandler.onCustomerFetched(outParam1,
                localReceiptGeneratorV2,
                outParam3,
                customer,
                customerStatus)
        }
    }
}
