/*
 * Stores the result of the supplied suspend balance call, null included, in the given Compose
 * state.
 */
package net.elrozo.refunds

import androidx.compose.runtime.MutableState
import unnamed.DecimalValue

internal suspend fun loadCustomerAccountBalance(
    getCustomerAccountBalance: suspend () -> DecimalValue?,
    customerAccountBalance: MutableState<DecimalValue?>,
) {
    customerAccountBalance.value = getCustomerAccountBalance()
}
