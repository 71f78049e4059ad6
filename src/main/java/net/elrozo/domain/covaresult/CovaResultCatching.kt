package net.elrozo.domain.covaresult

import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.RequestFailure

/**
 * Maps a request's success with [f]; an exception thrown by [f] (a body that does not decode)
 * becomes a [DeserializationFailure] with its message. A failure passes through unchanged.
 */
inline fun <V, R> Result2<V, RequestFailure>.mapCatching(f: (V) -> R): Result2<R, RequestFailure> =
    when (this) {
        is CovaResult.Success -> try {
            CovaResult.Success(f(value))
        } catch (e: Exception) {
            CovaResult.Failure(DeserializationFailure(e.message ?: e.javaClass.simpleName))
        }
        is CovaResult.Failure -> CovaResult.Failure(error)
    }
