package unnamed

import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import com.dorlelia.pos.utilities.networking.RequestFailure
import kotlin.uuid.Uuid
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.CovaResult

/**
 * A customer to sign up with the AlpineIQ loyalty program: the customer's id, the contact details
 * sent to the program, and whether the customer is signed up at the location.
 */
data class SignUpCustomer(
    @JvmField val customerId: Uuid,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val phone: String?,
    @JvmField val email: String?,
    @JvmField val postalcode: String?,
    @JvmField val location: Boolean,
)

/** Why a loyalty sign-up failed. */
sealed class SignUpError {
    /** The loyalty gateway is turned off. */
    object Disabled : SignUpError()

    /** The gateway could not be reached, or answered with an error other than a refusal. */
    object NetworkingError : SignUpError()

    /** The program refused the sign-up, with its message when it gave one. */
    data class Rejected(@JvmField val message: String?) : SignUpError()

    companion object {
        /**
         * The sign-up error a failed request stands for: a 400 is the program's refusal, with the
         * message of its body; a body that could not be read is a refusal with no message; no
         * network, a time-out or any other status is a networking error.
         */
        fun from(error: RequestFailure, json: Json): SignUpError = when (error) {
            is DeserializationFailure -> Rejected(null)
            is NetworkTimeout -> if (error.status.value == 400) {
                Rejected(
                    error.message?.let {
                        try {
                            json.decodeFromString(LoyaltyGatewayDataService.SignUpErrorResponse.serializer(), it).message
                        } catch (e: SerializationException) {
                            null
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                )
            } else {
                NetworkingError
            }
            RequestFailure.NetworkFailure, RequestFailure.TimeoutFailure -> NetworkingError
        }
    }
}

/** Signs customers up with the AlpineIQ loyalty program (LoyaltyGatewayDataService gives it). */
interface LoyaltySignUpService {
    suspend fun signCustomerWithAlpineIq(
        companyId: CompanyId,
        locationId: LocationId,
        customer: SignUpCustomer,
    ): CovaResult<Unit, SignUpError>
}
