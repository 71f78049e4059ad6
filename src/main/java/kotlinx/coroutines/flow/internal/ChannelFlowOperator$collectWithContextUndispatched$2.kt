/*
 * Callable wrapper that hands each collector it receives to its owner operator's k.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector as ValueCollector

internal class `ChannelFlowOperator$collectWithContextUndispatched$2`(private val owner: ChannelFlowOperator<*, *>) {
    suspend operator fun invoke(collector: ValueCollector<Any?>) {
        owner.k(collector)
    }
}
