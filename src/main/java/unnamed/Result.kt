package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** The outcome of an operation under the name the customer document actions give it: CovaResult. */
typealias Result<V, E> = CovaResult<V, E>
