package unnamed

import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.models.customer.ScannedIdentificationModel

/**
 * A customer screen's callback for a finished ID scan. Kind 27 (the customer search's scan button,
 * the only kind built): the search hands the scanned ID on (handleIDScanSuccess).
 */
class ContentCallback(private val content: CustomerSearchContent, private val kind: Int) : CustomerIDScanListener {
    override fun onSuccess(scannedIdentificationModel: ScannedIdentificationModel) {
        content.handleIDScanSuccess()
    }
}
