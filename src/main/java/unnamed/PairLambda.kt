package unnamed

import androidx.compose.runtime.MutableState
import com.ionspin.kotlin.bignum.decimal.BigDecimal as IonBigDecimal

/**
 * The quantity editor's change handler of a checked refund line (OrderComposablesKt.ProductLineItem): the new
 * quantity becomes the row's quantity and the line's selected quantity (onQuantity, the screen's selection), and
 * the row is marked in error (onErrorChange, the row's state the screen's "all clear" test reads) while the quantity
 * is above what can still be refunded on the line, as the checkbox's handler clears it (DispatchingFunction kind 3).
 */
class PairLambda(
    @JvmField val onErrorChange: Function1<Any?, Any?>,
    @JvmField val refundableQty: IonBigDecimal,
    @JvmField val onQuantity: Function1<Any?, Any?>,
    @JvmField val quantityState: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val quantity = p1 as Quantity
        quantityState.value = quantity
        onQuantity.invoke(quantity)
        onErrorChange.invoke(quantity.value > refundableQty)
        return Unit
    }
}
