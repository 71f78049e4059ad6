/*
 * Holds an account's credit limit, store credit and balance as nullable strings, and exposes each
 * as a BigDecimal that reads null as 0.00.
 */
package com.dorlelia.pos.models.customer

import java.io.Serializable
import java.math.BigDecimal

data class ARAccount(
    val Id: String,
    val Name: String?,
    val CreditLimit: String?,
    val MaximumStoreCredit: String? = null,
    val Balance: String?,
    val Customer: ARCustomer?
) : Serializable {
    val balanceBigDecimal get() = BigDecimal(Balance ?: "0.00")
    val creditLimitBigDecimal get() = BigDecimal(CreditLimit ?: "0.00")
    val maximumStoreCreditBigDecimal get() = BigDecimal(MaximumStoreCredit ?: "0.00")
}
