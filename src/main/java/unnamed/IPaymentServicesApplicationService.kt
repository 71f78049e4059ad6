package unnamed

import com.dorlelia.pos.models.IntegratedPaymentStatus
import com.dorlelia.pos.models.PaymentTerminal

/**
 * The Cova Pay payment services as the app uses them (PaymentServicesApplicationService): a
 * terminal transaction's status, a merchant's terminals, and a terminal update.
 */
interface IPaymentServicesApplicationService {
    suspend fun getTransactionJobStatus(terminalId: Long, transactionId: Long): IntegratedPaymentStatus

    suspend fun getPaymentTerminals(merchantId: Int): List<PaymentTerminal>

    suspend fun initiateTerminalUpdate(merchantId: Int, newTerminalId: Int, existingDeviceToken: String)
}
