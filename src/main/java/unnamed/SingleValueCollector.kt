package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps one emitted value in holder, which must start as noValue. A second emission aborts the
 * flow.
 */
class SingleValueCollector(val holder: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val holder = this.holder
        val old = holder.element
        val noValue = InvoicesToSendReader.noValue
        // A second value puts the marker back and aborts the flow.
        if (old !== noValue) {
            holder.element = noValue
            throw AbortFlowException(this)
        }
        holder.element = value // Update value
    }
}
