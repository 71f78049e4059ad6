package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * The one-argument result the checkout Springbig bar's actions return (RemoveReward's onDelete): a value of V,
 * or a failure whose error the bar does not read.
 */
typealias Outcome<V> = CovaResult<V, Any?>
