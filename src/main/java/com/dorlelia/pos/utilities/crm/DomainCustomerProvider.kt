/*
 * Fetches a customer by id through the repository, which may fall back to a cache, and converts it
 * to the CustomerAccount4 domain type. A successful repository result is mapped and rewrapped as
 * Success, while a failure passes its error unchanged into a new Failure.
 */
package com.dorlelia.pos.utilities.crm

import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.mapToDomain
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import unnamed.CustomerAccount4
import unnamed.CustomerProvider
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

/** Responsible for retrieving CustomerAccount4 domain types and returning them through domain result types. */
class DomainCustomerProvider(val customerRepository: ICustomerRepository) : CustomerProvider {
    private fun mapCustomer(customer: Customer): CustomerAccount4 {
        return mapToDomain(customer)
    }

    override suspend fun getCustomer(customerId: Uuid): CovaResult<CustomerAccount4, Any> {
        // The Kotlin Uuid is converted to java.util.UUID because the repository takes the Java
        // type.
        return when (val result = customerRepository.fetchCustomerByIdAndFallbackToCache(customerId.toJavaUuid())) {
            is Success -> Success(mapCustomer(result.value))
            is Failure -> Failure(result.error)
        }
    }
}
