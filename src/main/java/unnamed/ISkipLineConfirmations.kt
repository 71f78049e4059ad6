package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** Skips one line's confirmation on the current order (ConfirmOrderDialog's row skip). */
fun interface ISkipLineConfirmations {
    suspend operator fun invoke(request: SkipLineConfirmationRequest): CovaResult<Unit, SkipLineConfirmationError>
}
