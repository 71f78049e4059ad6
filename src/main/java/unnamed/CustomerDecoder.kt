/*
 * Turns a cached CustomerEntity back into a Customer by decoding its customerJson, then
 * overwriting the last four copy arguments with fixed values.
 */
package unnamed

import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.persistence.room.caching.customers.CustomerEntity
import kotlinx.serialization.json.Json

object CustomerDecoder {
    /**
     * ignoreUnknownKeys lets stored JSON carrying extra fields still decode instead of failing.
     */
    val customerJson: Json = Json { ignoreUnknownKeys = true }

    fun decodeCustomer(payload: CustomerEntity): Customer? {
        // runCatching turns any decode or cast exception into null through getOrNull, so callers
        // see null rather than an exception.
        return runCatching {
            val decoded = CustomerDecoder.customerJson.decodeFromString(Customer.serializer(), payload.customerJson) as Customer
            // Only properties 17 to 20 are replaced; the rest keep their decoded values
            decoded.copy(
                decoded.component1(), decoded.component2(), decoded.component3(), decoded.component4(),
                decoded.component5(), decoded.component6(), decoded.component7(), decoded.component8(),
                decoded.component9(), decoded.component10(), decoded.component11(), decoded.component12(),
                decoded.component13(), decoded.component14(), decoded.component15(), decoded.component16(),
                null, "Unit", null, "NetworkError"
            )
        }.getOrNull()
    }
}

/** The cached customer, or null when its JSON no longer decodes. */
fun CustomerEntity.decodeCustomer(): Customer? = CustomerDecoder.decodeCustomer(this)
