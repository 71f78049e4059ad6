package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.dataservices.refunds.RefundCalculationError
import com.dorlelia.pos.dataservices.refunds.RefundCalculationResult
import com.dorlelia.pos.dataservices.refunds.RefundDataSource
import com.dorlelia.pos.dataservices.refunds.RefundsDataService
import com.dorlelia.pos.dataservices.refunds.RefundCreationRequest
import com.dorlelia.pos.dataservices.refunds.RefundCreationRequestLine
import com.dorlelia.pos.dataservices.refunds.RefundCreationRequestPayment
import com.dorlelia.pos.dataservices.refunds.RefundTypeDto
import com.dorlelia.pos.dataservices.refunds.RefundablePaymentType
import com.dorlelia.pos.utilities.networking.CovaNetworkClient
import com.dorlelia.pos.utilities.networking.RequestFailure
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.refund.RefundType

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
     * Creates the refund on the backend: the refunded lines and quantities of the sale, the
     * payments the money went back through, when and by whom, at the given location. Answers the
     * refund as sent, or why the request failed.
     */
    suspend fun createRefund(refund: RefundInvoice, locationId: Int): CovaResult<RefundInvoice, RequestFailure> {
        val client = networkClient
            ?: (POSApplication.getInstance().appGraph as SalesServiceLocator).apiNetworkClient()
        val request = RefundCreationRequest(
            OriginalSaleId = refund.originalInvoice.invoiceId.toString(),
            LocationId = locationId,
            ReceiptNumber = refund.receiptNumber,
            RefundTenderedTime = refund.createdOn.toString(),
            RefundedByUserId = refund.employee.id,
            RefundedByUser = refund.employee.name,
            RefundedLineItems = refund.refundCalculation.lines.map {
                RefundCreationRequestLine(it.originalLineIndex, it.refundQuantity.toDecimal())
            },
            RefundedPayments = refund.payments.map { it.toRequestPayment() },
        )
        val response = client.post(
            "${_baseURL}Companies($companyEntityId)/Refunds(${refund.invoiceId})",
            body = request,
            logger = logger,
        )
        return when (val result = response.result) {
            is CovaResult.Success -> CovaResult.Success(refund)
            is CovaResult.Failure -> CovaResult.Failure(result.error)
        }
    }

    private fun ItemAmount.toRequestPayment(): RefundCreationRequestPayment {
        val details = paymentDetailsOf(this)
        return RefundCreationRequestPayment(
            Type = when (this) {
                is CovaPayAdyenPayment -> RefundablePaymentType.CovaPayAdyen
                is CovaPayAdyenOnline -> RefundablePaymentType.CovaPayAdyenOnline
                is CovaPayDatacap -> RefundablePaymentType.CovaPayDatacap
                is CustomerAccount2 -> RefundablePaymentType.CustomerAccount
                is IntegratedCard -> RefundablePaymentType.IntegratedCard
                is NonIntegratedCard, is CardTender -> RefundablePaymentType.NonIntegratedCard
                is CashTender -> RefundablePaymentType.PhysicalCurrency
                is OnlinePaymentTender -> RefundablePaymentType.Online
                is VoucherTender -> RefundablePaymentType.IntegratedGiftCard
                is OtherTender -> RefundablePaymentType.OtherPhysicalCurrency
                else -> RefundablePaymentType.Unknown
            },
            OriginalPaymentIndex = details.originalInvoicePaymentIndex,
            AmountRefunded = details.amount.value.toDecimal(),
            DrawerId = details.drawerId?.toString(),
            MappedPaymentMethodId = when (this) {
                is CovaPayAdyenPayment -> mappedPaymentMethodId
                is CovaPayAdyenOnline -> mappedPaymentMethodId
                is CovaPayDatacap -> mappedPaymentMethodId
                is CustomerAccount2 -> mappedPaymentMethodId
                is IntegratedCard -> mappedPaymentMethodId
                is NonIntegratedCard -> mappedPaymentMethodId
                is CardTender -> mappedPaymentMethodId
                is CashTender -> mappedPaymentMethodId
                is OnlinePaymentTender -> mappedPaymentMethodId
                is VoucherTender -> mappedPaymentMethodId
                is OtherTender -> mappedPaymentMethodId
                else -> 0
            },
            PaymentMethodName = details.paymentMethodName,
            CustomerAccountId = (this as? CustomerAccount2)?.customerAccountId?.toString(),
            PaymentReference = when (this) {
                is CovaPayAdyenPayment -> paymentReference
                is CovaPayAdyenOnline -> paymentReference
                is CovaPayDatacap -> paymentReference
                else -> null
            },
            Last4Digits = when (this) {
                is CovaPayAdyenPayment -> last4Digits
                is CovaPayAdyenOnline -> last4Digits
                is CovaPayDatacap -> last4Digits
                is IntegratedCard -> last4Digits
                else -> null
            },
            IntegratedTransactionId = (this as? IntegratedCard)?.paymentTransactionId,
            CardType = when (this) {
                is CovaPayAdyenPayment -> cardType
                is CovaPayAdyenOnline -> cardType
                is CovaPayDatacap -> cardType
                else -> null
            },
            RefundType = when (this) {
                is CovaPayAdyenPayment -> refundType.toDto()
                is CovaPayAdyenOnline -> refundType.toDto()
                else -> null
            },
        )
    }

    private fun RefundType?.toDto(): RefundTypeDto? = when (this) {
        RefundType.Referenced -> RefundTypeDto.Referenced
        RefundType.Unreferenced -> RefundTypeDto.Unreferenced
        null -> null
    }
}
