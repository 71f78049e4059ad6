package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.dataservices.refunds.RefundCalculationRequestLine
import com.dorlelia.pos.dataservices.refunds.RefundCalculationResponse
import com.dorlelia.pos.utilities.networking.CovaNetworkClient
import com.dorlelia.pos.utilities.networking.RequestFailure
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings
import java.util.ArrayList
import net.elrozo.domain.covaresult.CovaResult

/**
 * The refunds service: asks the backend how much of a sale comes back (RefundCalculation). Built
 * with the refunds URL (DataServiceProvider) or over the app's network client (the graph's when not given), with the payment
 * getter that refunds the integrated payments and the session (RefundsModule).
 */
class RefundService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig) {
    private var networkClient: HttpClient? = null
    var paymentGetter: PaymentGetter? = null
        private set
    var session: SessionManager? = null
        private set

    constructor(
        networkClient: CovaNetworkClient,
        serviceConfig: ServiceConfig,
        paymentGetter: PaymentGetter,
        session: SessionManager,
    ) : this(StaticSettings.instance.getEnvironment().environmentVariables.getRefundUrl(), serviceConfig) {
        this.networkClient = networkClient
        this.paymentGetter = paymentGetter
        this.session = session
    }

    /** Posts the lines to refund for the sale and reads the backend's calculation. */
    suspend fun calculateRefund(
        sale: CompletedInvoice,
        lines: List<RefundLineItem>,
    ): CovaResult<RefundCalculationResponse, FetchResult> {
        val client = networkClient
            ?: (POSApplication.getInstance().appGraph as SalesServiceLocator).apiNetworkClient()
        val body = ArrayList(lines.map { RefundCalculationRequestLine(it.lineIndex, it.amount.value.toDecimal()) })
        val response = client.post(
            "${_baseURL}Companies($companyEntityId)/Sales(${sale.invoiceId})/RefundCalculation",
            body = body,
            logger = logger,
        )
        if (response.result is CovaResult.Failure) {
            return CovaResult.Failure(fetchResultOf((response.result as CovaResult.Failure<RequestFailure>).error))
        }
        return when (val decoded = response.decode<RefundCalculationResponse>()) {
            is CovaResult.Success -> decoded
            is CovaResult.Failure -> CovaResult.Failure(FetchResult.MapFailed.INSTANCE)
        }
    }

    private fun fetchResultOf(failure: RequestFailure): FetchResult = when (failure) {
        RequestFailure.NetworkFailure -> FetchResult.Network.INSTANCE
        RequestFailure.TimeoutFailure -> FetchResult.Timeout.INSTANCE
        else -> FetchResult.Failure.INSTANCE
    }
}
