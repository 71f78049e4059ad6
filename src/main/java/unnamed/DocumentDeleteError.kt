package unnamed

import com.dorlelia.pos.gateways.crm.CustomerDocumentDeleteFailureType

/**
 * Why a customer document could not be deleted, with the service's or exception's message (empty
 * when there is none).
 */
data class DocumentDeleteError(val domain: CustomerDocumentDeleteFailureType, val message: String) {
    /** The message, as DeleteCustomerDocumentTask reads it. */
    val text: String get() = message

    /** Why the delete failed, as DeleteCustomerDocumentTask reads it. */
    val type: CustomerDocumentDeleteFailureType get() = domain
}
