package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * The most lines a cart may hold at checkout (CheckoutResults.validateCheckout): 50, the limit the
 * checkout's error dialog names (TransitionToCheckoutErrorHandler, CartLineLimitExceeded).
 */
object CartLineLimits {
    const val MAX_LINES = 50

    /** The line count when it is within the limit, else a failure carrying it. */
    @JvmStatic
    fun checkListSize(lines: List<*>): CovaResult<Int, Int> =
        if (lines.size <= MAX_LINES) CovaResult.Success(lines.size) else CovaResult.Failure(lines.size)
}
