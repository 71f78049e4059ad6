@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.customer.Customer
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid

/**
 * The customer with this id as the local customer cache holds it, or null when it holds none:
 * the receipt generator (LocalReceiptGeneratorV2) prints the freshest customer details it has.
 */
suspend fun findCustomerById(id: Uuid): Customer? =
    (POSApplication.getInstance().appComponent as SalesServiceLocator)
        .customerRepositoryProvider.get()
        .getCustomerObjectFromLocalCache(id.toJavaUuid())
