package unnamed

import android.content.Context
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.refunds.RefundCalculationError
import com.dorlelia.pos.dataservices.refunds.RefundRequestMapper
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import net.elrozo.domain.common.constants.StateCodes
import net.elrozo.domain.covaresult.CovaResult

/**
 * Calculates a refund: the refunds service tells how much of each line, tax and discount comes
 * back and which payments it can go to; the response is mapped onto the sale (SwitchingLambda
 * case 24) with the checkout setting (a refund goes to the traceability system where sales do,
 * in Illinois) and the location's payment methods (their refund limits). The refund's id is the
 * text the traceability system gets as its receipt number.
 */
@OptIn(ExperimentalUuidApi::class)
class CalculateRefunds(
    private val refundService: RefundService,
    private val session: SessionManager,
    private val context: Context,
    private val deviceData: DeviceDataProvider,
    private val cartRepository: CartContext,
) {
    suspend fun calculate(request: RefundCalculationRequest): CovaResult<RefundCalculation, Any> =
        when (val response = refundService.calculateRefund(request.originalInvoice, request.items, request.refundId.toString())) {
            is CovaResult.Failure -> CovaResult.Failure(fetchResultOf(response.error))
            is CovaResult.Success -> {
                val mapper = RefundRequestMapper(
                    CheckoutSettingsProvider { AppContext.instance.getCurrentLocation()?.getAddress()?.StateCode == StateCodes.Illinois.getCode() },
                    (POSApplication.getInstance().appGraph as SalesServiceLocator).paymentMethodUtilitiesProvider.get() as PaymentMethodUtilities,
                )
                @Suppress("UNCHECKED_CAST")
                SwitchingLambda(mapper, request.originalInvoice, response.value.requestId, 24.toByte())
                    .invoke(response.value.calculation) as CovaResult<RefundCalculation, Any>
            }
        }

    /**
     * The calculation's failure as the refund screens tell it (CalculateAndCreateRefund): no
     * network, a timeout, an answer that could not be read, or the service refusing the calculation
     * (the sale changed since, or another failing status).
     */
    private fun fetchResultOf(error: RefundCalculationError): FetchResult = when (error) {
        RefundCalculationError.NetworkError -> FetchResult.Network.INSTANCE
        RefundCalculationError.TimeoutError -> FetchResult.Timeout.INSTANCE
        RefundCalculationError.ResponseDeserializationError -> FetchResult.MapFailed.INSTANCE
        RefundCalculationError.OutdatedInvoiceVersion,
        RefundCalculationError.ServiceError -> FetchResult.Failure.INSTANCE
    }

    /** The refund screen's form: the calculation for the chosen lines, null when it fails. */
    suspend fun calculateRefunds(invoice: CompletedInvoice, lines: List<RefundLineItem>, storeId: UUID): RefundCalculation? =
        when (val result = calculate(RefundCalculationRequest(invoice, lines, Uuid.random()))) {
            is CovaResult.Success -> result.value
            is CovaResult.Failure -> null
        }
}
