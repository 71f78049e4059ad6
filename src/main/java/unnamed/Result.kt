package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** The domain's value-or-error result under the name its compiled callers import. */
typealias Result<V, E> = CovaResult<V, E>
