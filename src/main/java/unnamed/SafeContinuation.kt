/*
 * Lets a suspending call either hand back its result directly or suspend and be resumed later,
 * while resuming the delegate at most once. The volatile result field holds the state and is
 * changed only by compare-and-set through RESULT. If resumeWith runs first, the value is stored,
 * and getOrThrowResult returns it or throws the stored failure. If getOrThrowResult runs first, it
 * marks the field as suspended. A later resumeWith then moves the field to RESUMED and forwards
 * the result to the delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.Result

class SafeContinuation<T>(
    val delegate: Continuation<T>,
    initialResult: CoroutineSingletons,
) : Continuation<T>, CoroutineStackFrame {
    // Updated through RESULT, which finds this field by its name.
    @Volatile
    private var result: Any? = initialResult

    companion object {
        @JvmField
        val RESULT = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation::class.java, Any::class.java, "result")
    }

    fun getOrThrowResult(): Any? {
        var result = this.result
        if (result === CoroutineSingletons.UNDECIDED) {
            // A failed compare-and-set means resumeWith stored a value in between, so the field is
            // read again and that value is used.
            if (RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, COROUTINE_SUSPENDED)) {
                return COROUTINE_SUSPENDED
            }
            result = this.result
        }
        // Once the delegate has been resumed, callers only see the suspended marker.
        if (result === CoroutineSingletons.RESUMED) {
            return COROUTINE_SUSPENDED
        }
        if (result is Result.Failure) {
            throw result.exception
        }
        return result
    }

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        while (true) {
            val current = this.result
            if (current === CoroutineSingletons.UNDECIDED) {
                // The raw value or failure is stored for getOrThrowResult to pick up. The delegate
                // is not called, because the caller has not suspended yet.
                if (RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, result.value)) {
                    return
                }
                continue
            }
            // Any state other than suspended means a result was already delivered, so a second
            // resume is rejected.
            if (current !== COROUTINE_SUSPENDED) {
                CommonUtils.throwIllegalState("Already resumed")
                return
            }
            // If another thread changes the field first, the loop reads it again and retries.
            if (RESULT.compareAndSet(this, COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                delegate.resumeWith(result)
                return
            }
        }
    }

    override fun toString(): String {
        return "SafeContinuation for $delegate"
    }
}
