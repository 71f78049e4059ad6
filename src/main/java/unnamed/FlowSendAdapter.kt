/*
 * Adapts a ComposeCoroutineScope into a flow collector that forwards every emitted value to its
 * send method.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

class FlowSendAdapter<T : Any>(@JvmField val target: ComposeCoroutineScope) : ValueCollector<T>, FunctionDelegateProvider {

    override suspend fun emit(value: T) = target.send(value)

    /**
     * Equal only to collectors that also provide a function delegate, comparing those delegates so
     * adapters over one target match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ValueCollector<*>) return false
        if (other !is FunctionDelegateProvider) return false

        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Built anew on each access: a reference to send on target with arity two, value plus
     * continuation.
     */
    override val functionDelegate
        get() = FunctionReferenceImpl(2, target, ComposeCoroutineScope::class.java, "send",
            "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
}
