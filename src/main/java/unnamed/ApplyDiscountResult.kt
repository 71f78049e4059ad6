package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * The outcome of turning Springbig points into a cart discount (SpringbigCartView's
 * onDiscountConverted): a success closes the loyalty dialog, a failure leaves it open.
 */
typealias ApplyDiscountResult = CovaResult<Any?, Any?>
