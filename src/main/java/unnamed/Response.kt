package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * The Biotrack checkout actions' result: the failure first, then the value (the same order as
 * GiftCardActivationResult); one thing with CovaResult.
 */
typealias Response<E, V> = CovaResult<V, E>
