/*
 * Wraps a frame scheduler as a frame-end callback scheduler whose identity is a function reference
 * to its scheduleFrameEndCallback method. Equality and hash both go through that reference, so two
 * wrappers around the same scheduler compare equal.
 */
package unnamed

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class FrameEndCallbackRef(@JvmField val frameScheduler: FrameScheduler) : FrameEndCallbackScheduler, FunctionAdapter {
    override fun equals(other: Any?): Boolean = if (other is FrameEndCallbackScheduler && other is FunctionAdapter) this.getFunctionDelegate() == other.getFunctionDelegate() else false
    /**
     * Builds a new reference on each call; Kotlin callable references compare by receiver, owner,
     * name and signature, so these copies still match one another.
     */
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(1, frameScheduler, FrameScheduler::class.java, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0)
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
