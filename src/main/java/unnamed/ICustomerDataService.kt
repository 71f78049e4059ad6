package unnamed

import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.CRMCustomer
import com.dorlelia.pos.models.customer.CRMCustomers
import com.dorlelia.pos.models.customer.CRMSearchRequest
import com.dorlelia.pos.models.customer.CRMSearchResponse
import java.io.Serializable
import java.util.UUID

/**
 * The customer (CRM) data service as the provider hands it out (CustomerDataService). Its users
 * also build their own requests from its base URL and company and send them through it.
 */
interface ICustomerDataService {
    val companyEntityId: Int

    fun get_baseURL(): String

    suspend fun <T : Serializable> updateSync(ws: ApiRequest<*>)

    suspend fun search(request: CRMSearchRequest, skip: Int?): CRMSearchResponse

    suspend fun updateCustomer(customer: CRMCustomer)

    suspend fun getCustomerByIdSync(id: String): CRMCustomer?

    suspend fun findCustomersByCriteria(criteria: String): CRMCustomers

    suspend fun saveAddress(address: Address): Address

    suspend fun deleteCustomerDocument(companyId: Int, customerId: UUID, documentId: UUID)

    suspend fun updateAddress(address: Address)

    suspend fun createAddress(address: Address): Address
}
