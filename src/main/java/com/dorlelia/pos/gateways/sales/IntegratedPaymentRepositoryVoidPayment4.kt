/*
 * Voids a payment on a terminal and tries again whenever an exception is thrown, pausing one
 * second before each retry.
 */
package com.dorlelia.pos.gateways.sales

import com.dorlelia.pos.applicationServices.PaymentServicesApplicationService
import com.dorlelia.pos.dataservices.PaymentServicesDataService
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2

internal suspend fun IntegratedPaymentRepository.voidPaymentAsyncWithRetry(count: Int, terminalId: Long, uniqueRequestId: UUID) {
    // Counts 0 to 4 allow five attempts. If all five fail, about four seconds have been spent
    // waiting, and the function returns without throwing.
    if (count < 5) {
        try {
            if (count != 0) {
                // delay between retries using coroutines
                delay(1000L)
            }

            val dataService = this.appService.dataService as PaymentServicesDataService
            dataService.voidPayment(terminalId, uniqueRequestId)
        } catch (exception: Exception) {
           // The retry is a recursive call made inside the catch, so each failure adds one nested
           // call on the primary executor.
           withContext(ExecutorHolder2.primaryExecutor) {
                voidPaymentAsyncWithRetry(count + 1, terminalId, uniqueRequestId)
            }
        }
    }
}
