package unnamed

import com.dorlelia.pos.exceptions.POSException
import java.math.BigDecimal
import java.util.UUID

/** Why a payment on the terminal did not complete (the cashier marked it failed). */
class PaymentFailure(@JvmField val exception: POSException)

/**
 * An integrated payment the cashier closed by hand as failed: the terminal, the request (none), the
 * failure, the card's last four digits, the transaction id and the amount. Unlike
 * IntegratedPaymentDetails it carries no terminal status, so no payment is taken from it.
 */
class IntegratedPaymentResultData(
    @JvmField val terminalId: Long,
    @JvmField val requestId: UUID,
    @JvmField val failure: PaymentFailure,
    @JvmField val lastFourDigits: String?,
    @JvmField val transactionId: Long,
    @JvmField val amount: BigDecimal,
) : IntegratedPaymentResult()
