package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** Handles command C on its own (it finds the cart it works on itself): a value V, or error E. */
interface SimpleCommandHandler<in C, out V, out E> {
    suspend fun handle(command: C): CovaResult<V, E>
}
