package unnamed

import com.dorlelia.pos.barcodeScanner.CustomerIDScanRequester
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.lifecycle.asFlow
import net.elrozo.domain.covaresult.CovaResult

/**
 * The customer-ID barcode parser the customers console scans with: the identification handler
 * chain reads the barcode, and the customers whose identification matches it (the customer
 * repository's intake lookup) name the customer, when exactly one does. With several matches, the
 * one whose licence expiry is the scanned one is taken, as the intake does.
 */
class DefaultCustomerIdBarcodeParser(
    private val identificationParser: HandlerChain,
    private val customerRepository: ICustomerRepository,
) : CustomerIdBarcodeParser {

    override fun hasHandler(barcode: String, isManual: Boolean): Boolean =
        identificationParser.hasHandler(barcode, isManual)

    override suspend fun parse(barcode: String): UUID? {
        val scanned = when (val parsed = identificationParser.parse(barcode, false)) {
            is CovaResult.Success -> with(CustomerIDScanRequester) { parsed.value.toScannedIdentificationModel() }
            is CovaResult.Failure -> return null
        }
        val lookup = customerRepository.getCustomersFromIntakeData(scanned)
        val found = withContext(Dispatchers.Main) {
            lookup.asFlow().first { it.status != ResourceStatus.Loading }
        }
        val customers = found.value ?: return null
        val matches = if (customers.size > 1) {
            customers.filter { it.idLicenseExpiration?.date == scanned.expirationDate }
        } else {
            customers
        }
        return matches.singleOrNull()?.id
    }
}
