package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * Opens a cart's invoice for edit again (checkout's back navigation, the cart screen's order
 * version refresh, the orders console's confirm): a failure carries an InvoiceEditError case or the
 * traceability void's failure.
 */
interface ITransitionToOpenForEdit {
    suspend fun handle(cartId: Uuid): CovaResult<Unit, Any>

    /** The orders console's call form. */
    suspend operator fun invoke(cartId: Uuid): CovaResult<Unit, Any> = handle(cartId)
}
