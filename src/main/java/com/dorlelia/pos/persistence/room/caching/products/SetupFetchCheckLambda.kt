// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.persistence.room.caching.products

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Suspend lambda created by [RoomProductCache.setup] that reports whether the
 * fetch succeeded by reading the captured, mutable failure flag.
 */
internal class SetupFetchCheckLambda(
    private val fetchFailed: BooleanRef,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    private var label = 0

    /**
     * Copies share the same BooleanRef, so every instance sees one flag.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SetupFetchCheckLambda(fetchFailed, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        return (create(value, completion) as SetupFetchCheckLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            // The flag is read when invoked, not when created, so a failure recorded later still
            // yields false.
            return !fetchFailed.element
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
