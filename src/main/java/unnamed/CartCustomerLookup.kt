@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import com.dorlelia.pos.models.customer.mapToDomain
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The customer with this id in the domain's form (the whole customer a cart holds), as
 * the local customer cache holds it, or null when it holds none (LocalReceiptGeneratorV2 prints
 * the freshest details it has and falls back to the cart's own customer).
 */
suspend fun findCartCustomerById(id: Uuid): CustomerAccount4? = findCustomerById(id)?.mapToDomain()
