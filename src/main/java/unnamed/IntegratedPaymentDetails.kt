package unnamed

import com.dorlelia.pos.models.IntegratedPaymentStatus
import java.math.BigDecimal
import java.util.UUID

/**
 * A payment the terminal completed: the terminal and request it was taken with, its final status,
 * the card's last four digits, the transaction id and the amount approved.
 */
data class IntegratedPaymentDetails(
    @JvmField val terminalId: Long,
    @JvmField val requestId: UUID,
    @JvmField val status: IntegratedPaymentStatus,
    @JvmField val lastFourDigits: String?,
    @JvmField val transactionId: Long,
    @JvmField val amount: BigDecimal
) : IntegratedPaymentResult()
