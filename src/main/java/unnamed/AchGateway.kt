package unnamed

import com.dorlelia.pos.dataservices.ACHGatewayDataService
import com.dorlelia.pos.dataservices.PaymentDetails
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * The ACH payment gateway (ACHGatewayDataService gives it): starts a payment for the customer,
 * who completes it through the link answered, cancels it, and reports its status.
 */
interface PaymentGateway {
    suspend fun initializePayment(
        firstName: String,
        lastName: String,
        phoneNumber: RoutingNumber,
        receiptNumber: String,
        amount: DollarValue,
        customerId: Uuid?,
    ): CovaResult<PaymentLink, Any?>

    suspend fun cancelPayment(paymentId: String): CovaResult<Unit, Any?>

    suspend fun getPaymentStatus(id: String): CovaResult<PaymentDetails, Any?>

    /** The gateway as the payment dialog starts payments through it. */
    val apiProvider: DefaultPaymentsApiProvider get() = DefaultPaymentsApiProvider(this)

    /** The gateway as the payment dialog asks a started payment's status of it. */
    val dataService: PaymentGateway get() = this
}

/** The link the customer completes an ACH payment through, and the payment's id at the gateway. */
data class PaymentLink(@JvmField val covaPaylinkId: String, @JvmField val paymentLinkUrl: String)

/** The customer's mobile phone number an ACH payment link is sent to. */
class RoutingNumber(@JvmField val value: String)

/** The ACH gateway's request settings. */
interface GatewaySettings {
    /** How long a payment's start may take, in milliseconds. */
    val timeout: Int
}

/** The credentials the ACH gateway's requests are made with. */
interface CredentialsProvider

/**
 * The ACH gateway's request settings as the app holds them: a payment's start may take as long as
 * the other CovaPay payment creates ([NetworkSettings.requestTimeout]).
 */
class AchGatewaySettings(private val network: NetworkSettings = NetworkSettings()) : GatewaySettings {
    override val timeout: Int get() = network.requestTimeout
}

/**
 * The ACH gateway's credentials: its requests go out through the app's HTTP client and service
 * config like every data service's, so it reads nothing of its own here.
 */
object SessionCredentials : CredentialsProvider

/**
 * Maps a failed ACH gateway request to the kind of payment error it stands for: the status the
 * gateway answered with (400 its partner's refusal, 409 a value or link already used, 5xx its own
 * error), an answer that could not be read, or no answer.
 */
object ErrorMapper {
    fun map(error: Any?): ACHGatewayDataService.PaymentErrorType = when (error) {
        is NetworkTimeout -> when (error.status.value) {
            400 -> ACHGatewayDataService.PaymentErrorType.PartnerApiError
            409 -> ACHGatewayDataService.PaymentErrorType.ValueTaken
            410 -> ACHGatewayDataService.PaymentErrorType.PartnerPayLinkAlreadyUsed
            in 500..599 -> ACHGatewayDataService.PaymentErrorType.CovaInternalError
            else -> ACHGatewayDataService.PaymentErrorType.Failed
        }
        is DeserializationFailure -> ACHGatewayDataService.PaymentErrorType.Failed
        else -> ACHGatewayDataService.PaymentErrorType.Unknown
    }
}
