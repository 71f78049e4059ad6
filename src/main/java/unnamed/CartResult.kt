package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * The result of a cart command as its callers name it: the value, or the command's own failure.
 */
typealias CartResult<V> = CovaResult<V, Any?>
