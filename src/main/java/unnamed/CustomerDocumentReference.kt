package unnamed

import com.dorlelia.pos.models.customer.Customer
import java.util.UUID

/**
 * The customer after a document change together with the id of the document that was captured.
 */
data class CustomerDocumentReference(val customer: Customer, val documentId: UUID?)
