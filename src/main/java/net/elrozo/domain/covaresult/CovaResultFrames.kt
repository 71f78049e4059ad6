package net.elrozo.domain.covaresult

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * [mapErrorSuspend] as a compiled suspend lambda's state machine calls it: the transform is another compiled
 * lambda (a Function2 that takes its continuation) and the caller passes its own frame, which the call resumes
 * if it suspends. Returns the mapped result, or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
fun <V, E, R> Result2<V, E>.mapErrorSuspend(r: Function2<E, Continuation<R>, Any?>, continuation: Continuation<*>): Any? {
    val transform = r as suspend (E) -> R
    val call: suspend () -> Result2<V, R> = { mapErrorSuspend(transform) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Result2<V, R>>)
}
