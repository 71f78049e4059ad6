package unnamed

import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.gateways.crm.AssetCaptureType
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerDocument
import java.util.UUID

/**
 * A request to replace a customer's document: the capture request's fields and the id of the
 * document that the new capture replaces.
 */
data class CustomerDocumentUpdateRequest(
    val customer: Customer,
    val assetCaptureType: AssetCaptureType?,
    val classification: CustomerDocumentClassification?,
    val asset: ICustomerDocumentAsset?,
    val customerDocument: CustomerDocument?,
    val customerDocumentId: UUID
)
