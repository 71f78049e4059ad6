package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** Skips every line confirmation of the current order (ConfirmOrderDialog's skip-all). */
fun interface ISkipAllConfirmations {
    suspend operator fun invoke(request: SkipAllConfirmationsRequest): CovaResult<Unit, Unit>
}
