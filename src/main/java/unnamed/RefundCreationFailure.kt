package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * Why creating a refund failed (CreateRefundCommand). Each kind carries the calculation the refund
 * was made from ([destination]), so the refund screen can keep it and retry from there.
 */
sealed class RefundCreationFailure {
    abstract val destination: RefundCalculation
}

/** The refund could not be put into the form the refunds service takes, or its answer read. */
data class RefundMappingFailed(override val destination: RefundCalculation) : RefundCreationFailure()

/** No network reached the refunds service. */
data class RefundNetworkError(override val destination: RefundCalculation) : RefundCreationFailure()

/** The refunds service refused the refund without saying why. */
data class RefundServiceFailed(override val destination: RefundCalculation) : RefundCreationFailure()

/** The refund payments do not pay back what is due to the customer ([issue]). */
data class RefundPaymentRejected(
    val issue: RefundPaymentIssue,
    override val destination: RefundCalculation,
) : RefundCreationFailure()

/** The refund was created already. */
data class RefundAlreadyCompleted(override val destination: RefundCalculation) : RefundCreationFailure()

/** The refunds service did not answer in time. */
data class RefundTimedOut(override val destination: RefundCalculation) : RefundCreationFailure()

/** The traceability system refused the refund (CreateRefundCommand's step 3): its message under its title. */
data class RefundServerError(
    val serverMessage: RefundServerMessage,
    override val destination: RefundCalculation,
) : RefundCreationFailure()

/** A message from the refunds service and the title it is shown under. */
data class RefundServerMessage(val titleRes: Int, val message: String)

/** What is wrong with the refund payments: less than is due (an original payment must be chosen), or more. */
enum class RefundPaymentIssue {
    OriginalPaymentRequired,
    OverPaid,
}

/** Creates a refund of a completed sale from its calculation and the refund payments taken. */
interface ICreateRefunds {
    suspend fun createRefund(
        invoice: CompletedInvoice,
        calculatedRefund: RefundCalculation,
        nonCustomTotal: List<ItemAmount>,
        orderId: Uuid,
    ): CovaResult<RefundInvoice, RefundCreationFailure>
}
