package unnamed

import androidx.compose.runtime.MutableState
import kotlin.Function0

/**
 * The order list's row click (kind 18) and pull-to-refresh (kind 19) actions, moved whole from
 * CoroutineSwitchTask so that the order list screen (OrderListKt) names no class of the start
 * path's cycle. caseIndex picks the body; the argument types depend on it as there.
 */
class OrderListActions(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val caseIndex: Byte
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex.toInt()) {
            18 -> {
                val order = arg0 as OrderSummary2
                val onOpen = arg1 as Function1<Any?, Unit>
                val onOther = arg2 as Function0<Unit>
                // Schema versions up to 2 open the order by id. A newer one goes to onOther.
                if (order.schemaVersion <= 2) {
                    onOpen.invoke(order.orderId)
                } else {
                    onOther.invoke()
                }
                return Unit
            }
            19 -> {
                val holder = arg0 as androidx.paging.compose.LazyPagingItems<*>
                val onRefresh = arg1 as Function0<Unit>
                (arg2 as MutableState<Any?>).value = true
                holder.refresh()
                onRefresh.invoke()
                return Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
