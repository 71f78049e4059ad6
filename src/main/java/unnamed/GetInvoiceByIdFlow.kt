package unnamed

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow

/**
 * The stored invoice with the given cart id, emitted again whenever it changes; nothing is emitted
 * while no invoice is stored under the id.
 */
interface GetInvoiceByIdFlow {
    fun getInvoiceByIdFlow(id: Uuid): Flow<Invoice>
}
