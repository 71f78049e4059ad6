/*
 * Calls f on every element in order, even after one fails, then folds. If all succeed, the result
 * is a Success of their values; otherwise the failures' error lists are concatenated. For example,
 * S(a), F([x]), F([y]) gives F([x, y]), and empty input gives Success(empty).
 */
package net.elrozo.domain.covaresult

suspend fun <T, R, E> Iterable<T>.traverseASuspend(f: suspend (T) -> Result2<R, List<E>>): Result2<Iterable<R>, List<E>> =
    map { f(it) }.fold(
        SuccessResult(emptyList<R>()) as Result2<Iterable<R>, List<E>>,
    ) { acc, rght ->
        when (acc) {
            is ErrorResult -> when (rght) {
                is SuccessResult -> ErrorResult(acc.error)
                is ErrorResult -> ErrorResult(acc.error + rght.error)
            }
            is SuccessResult -> when (rght) {
                is SuccessResult -> SuccessResult(acc.value + rght.value)
                is ErrorResult -> ErrorResult(rght.error)
            }
        }
    }
