package unnamed

import java.util.UUID

/**
 * The payment services data service: voids a payment taken on a terminal.
 */
interface IPaymentServicesDataService {
    suspend fun voidPayment(terminalId: Long, uuid: UUID)
}
