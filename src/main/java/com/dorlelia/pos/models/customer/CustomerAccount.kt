/*
 * Holds one customer account's name, credit limit, maximum store credit and balance, with each
 * money amount serialized as a string through BigDecimalAsStringSerializer, and derives available
 * credit from the limit and balance.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.BigDecimalAsStringSerializer
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable
import java.math.BigDecimal

@Serializable
data class CustomerAccount(
    val Id: String? = null,
    val name: String? ="",
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val creditLimit: BigDecimal=BigDecimal.ZERO,
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val maximumStoreCredit: BigDecimal=BigDecimal.ZERO,
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val balance: BigDecimal=BigDecimal.ZERO,

    ) : JavaSerializable {
    override fun toString() = name ?: ""

    /**
     * Adds the balance to the limit, so a limit of 500 with a balance of -200 gives 300.
     */
    val availableCredit: BigDecimal get() = creditLimit.add(balance)
}
