package unnamed

import kotlin.uuid.Uuid

/**
 * Removes a stored invoice once the sales service has it; unlocked invoices that were sent to the
 * services are deleted, any other stays.
 */
interface CompletedCartDeletion {
    suspend fun deleteCompletedInvoice(referenceId: Uuid)
}
