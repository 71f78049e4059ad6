package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** Confirms the order line a scan matches (ConfirmOrderDialog's scan), or says why none matched. */
fun interface IConfirmLineFromScan {
    suspend operator fun invoke(request: ExposureRequest): CovaResult<Any?, ConfirmLineFromScanError>
}
