package unnamed

import com.dorlelia.pos.models.customer.ARAccount
import com.dorlelia.pos.models.customer.CustomerAccount

/** Maps the accounts-receivable service's accounts to the customer's accounts. */
interface IAccountMapper

/**
 * Each ARAccount becomes a CustomerAccount with its id, name, credit limit, maximum store credit
 * and balance (the amounts as decimals, "0.00" where the service sent none), in the same order.
 */
class CustomerAccountMapper : IAccountMapper {
    fun toCustomerAccounts(accounts: List<ARAccount>): List<CustomerAccount> =
        accounts.map { CustomerAccount(it.Id, it.Name, it.creditLimitBigDecimal, it.maximumStoreCreditBigDecimal, it.balanceBigDecimal) }
}
