/*
 * Defines a two-case result type, aliases for it, and extension functions that transform, chain or
 * observe it. Each function acts on one case and passes the other through, rebuilt where its type
 * parameters change. The suspend variants mirror the plain ones so their lambdas can call
 * suspending code.
 */
package net.elrozo.domain.covaresult

/**
 * The outcome of a domain operation: a value, or an error of a known type. Result2, SuccessResult
 * and ErrorResult are other names of the same types.
 */
sealed class CovaResult<out V, out E> {
    data class Success<out V>(val value: V) : CovaResult<V, Nothing>()

    data class Failure<out E>(val error: E) : CovaResult<Nothing, E>() {
        /** The error under the name the checkout's payment flows read it by. */
        val errors: E get() = error
    }
}

typealias Result2<V, E> = CovaResult<V, E>
typealias SuccessResult<V> = CovaResult.Success<V>
typealias ErrorResult<E> = CovaResult.Failure<E>

/**
 * A Success is rebuilt unchanged so its error type can become R, while a Failure's error goes to
 * g, whose result, success or failure, is returned as is.
 */
fun <V, E, R> Result2<V, E>.flatMapError(
    g: (E) -> Result2<V, R>,
): Result2<V, R> {
    return when (val d = this) {
        is SuccessResult<V> -> SuccessResult(value = d.value)
        is ErrorResult<E> -> g(d.error)
    }
}

/**
 * Chains only on Success; a Failure short-circuits and g is never called.
 */
fun <V, E, R> Result2<V, E>.flatMap(
    g: (V) -> Result2<R, E>,
): Result2<R, E> {
    return when (val d = this) {
        is SuccessResult<V> -> g(d.value)
        is ErrorResult<E> -> ErrorResult(d.error)
    }
}

suspend fun <V, E, R> Result2<V, E>.flatMapSuspend(
    r: suspend (V) -> Result2<R, E>,
): Result2<R, E> {
    return when (val d = this) {
        is SuccessResult<V> -> r(d.value)
        is ErrorResult<E> -> ErrorResult(d.error)
    }
}

suspend fun <V, E, R> Result2<V, E>.flatMapErrorSuspend(
    r: suspend (E) -> Result2<V, R>,
): Result2<V, R> {
    return when (val d = this) {
        is SuccessResult<V> -> SuccessResult(value = d.value)
        is ErrorResult<E> -> r(d.error)
    }
}

/**
 * The value g returns is always wrapped in Success, so g cannot turn a value into a failure;
 * flatMap does that.
 */
fun <V, E, R> Result2<V, E>.map(
    g: (V) -> R,
): Result2<R, E> {
    return when (val d = this) {
        is SuccessResult<V> -> SuccessResult(g(d.value))
        is ErrorResult<E> -> ErrorResult(d.error)
    }
}

suspend fun <V, E, R> Result2<V, E>.mapSuspend(
    r: suspend (V) -> R,
): Result2<R, E> {
    return when (val d = this) {
        is SuccessResult<V> -> SuccessResult(r(d.value))
        is ErrorResult<E> -> ErrorResult(d.error)
    }
}

suspend fun <V, E, R> Result2<V, E>.mapErrorSuspend(
    r: suspend (E) -> R,
): Result2<V, R> {
    return when (val d = this) {
        is SuccessResult<V> -> SuccessResult(value = d.value)
        is ErrorResult<E> -> ErrorResult(r(d.error))
    }
}

fun <V, E, R> Result2<V, E>.mapError(
    g: (E) -> R,
): Result2<V, R> {
    return when (val d = this) {
        is SuccessResult<V> -> SuccessResult(value = d.value)
        is ErrorResult<E> -> ErrorResult(g(d.error))
    }
}

/**
 * f runs only for a Failure and its result is discarded; the receiver itself is returned, so calls
 * can be chained.
 */
suspend fun <T, E, R> Result2<T, E>.doOnFailureSuspending(f: suspend (E) -> R): Result2<T, E> =
    when (this) {
        is SuccessResult -> this
        is ErrorResult -> this.also { f(this.error) }
    }

suspend fun <T, E, R> Result2<T, E>.doOnSuccessSuspending(f: suspend (T) -> R): Result2<T, E> =
    when (this) {
        is SuccessResult -> this.also { f(this.value) }
        is ErrorResult -> this
    }

/**
 * Unlike the suspending variant, this returns Unit, so it ends a chain rather than passing the
 * result along.
 */
fun <T, E, R> Result2<T, E>.doOnFailure(f: (E) -> R) {
    when (this) {
        is SuccessResult -> {}
        is ErrorResult ->
            f(this.error)
    }
}

fun <T, E, R> Result2<T, E>.doOnSuccess(f: (T) -> R) {
    when (this) {
        is SuccessResult -> f(this.value)
        is ErrorResult -> {}
    }
}
