package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.dataservices.refunds.RefundCalculationError
import com.dorlelia.pos.dataservices.refunds.RefundCalculationResult
import com.dorlelia.pos.dataservices.refunds.RefundDataSource
import com.dorlelia.pos.dataservices.refunds.RefundsDataService
import com.dorlelia.pos.utilities.networking.CovaNetworkClient
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.refund.commands.RefundError

/**
 * The refunds service: asks the backend how much of a sale comes back (RefundCalculation). Built
 * with the refunds URL (DataServiceProvider) or over the app's network client (the graph's when not given), with the payment
 * getter that refunds the integrated payments and the session (RefundsModule).
 */
class RefundService(baseUrl: String, private val serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IRefundService {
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

    /**
     * The refunds data service the calculation goes through (RefundsDataService, as the refund
     * module builds it): this service's URL, configuration, network client, payment getter and
     * session, the graph's where this service was built without them.
     */
    private val dataService: RefundDataSource by lazy {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        RefundsDataService(
            _baseURL,
            serviceConfig,
            networkClient ?: graph.apiNetworkClient(),
            paymentGetter ?: graph.covaPayPaymentGetterProvider.get() as PaymentGetter,
            session ?: graph.sessionProvider(),
        )
    }

    /**
     * Posts the lines to refund for the sale and reads the backend's calculation, through the
     * refunds data service; [refundId] comes back as the result's requestId.
     */
    suspend fun calculateRefund(
        sale: CompletedInvoice,
        lines: List<RefundLineItem>,
        refundId: String,
    ): CovaResult<RefundCalculationResult, RefundCalculationError> =
        dataService.calculateRefund(sale, lines, refundId)

    /**
     * Creates the refund on the backend through the refunds data service (RefundsDataService.createRefund: the refunded
     * lines and quantities of the sale, the payments the money went back through, when and by whom, at the sale's
     * location). Answers the refund as sent, or why it was refused.
     */
    suspend fun createRefund(refund: RefundInvoice): CovaResult<RefundInvoice, RefundError> =
        dataService.createRefund(refund)
}
