package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class StateTransitionReducer : CommandHandler<DiscountRequest, Cart> {
    /**
     * A discount change is accepted only on a cart open for edit. Otherwise it is rejected with CartInInvalidState.
     */
    override suspend fun handle(state: Cart, action: DiscountRequest): CovaResult<Cart, Any?> {
        val change = action
        return if (state.cartStatus is SaleStatus.OpenForEdit) {
            val current = state.cartDiscount
            val clause = change.discount
            val newState: Cart
            // Comparison uses the normalized discount, so an equivalent discount keeps the state
            // unchanged. A real change drops the discount overrides required and granted.
            if (current != normalized(clause)) {
                val newClause = normalized(clause)
                val newRowStates = state.saleOverrideGrantsRequired.filterNot { it is DiscountSaleOverrideSetting }.toSet()
                val hiddenRows = state.saleOverrideGrants.filterNot { it is DiscountSaleOverride }.toSet()
                newState = state.copy(
                    saleOverrideGrantsRequired = newRowStates,
                    saleOverrideGrants = hiddenRows,
                    cartDiscount = newClause,
                )
            } else {
                newState = state
            }
            Success(newState)
        } else {
            Failure(SetCartDiscountFailure.CartInInvalidState)
        }
    }

    /** A discount of nothing (no amount, no percent) is no discount. */
    private fun normalized(discount: Discount3?): Discount3? = when (discount) {
        is DollarDiscount -> discount.takeIf { it.amount.value.compareTo(BigDecimal.ZERO) != 0 }
        is PercentDiscount -> discount.takeIf { it.percent.compareTo(BigDecimal.ZERO) != 0 }
        null -> null
    }
}
