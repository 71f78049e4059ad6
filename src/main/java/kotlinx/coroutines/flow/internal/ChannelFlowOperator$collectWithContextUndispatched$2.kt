package kotlinx.coroutines.flow.internal

import unnamed.ValueCollector

internal class `ChannelFlowOperator$collectWithContextUndispatched$2`(private val owner: ChannelFlowOperator<*, *>) {
    /**
     * Collection of the given collector is handed to the owning operator.
     */
    suspend operator fun invoke(collector: ValueCollector) {
        owner.k(collector)
    }
}
