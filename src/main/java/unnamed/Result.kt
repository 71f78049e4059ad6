package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** The domain's result type under the name these callers import: a value or an error. */
typealias Result<V, E> = CovaResult<V, E>
