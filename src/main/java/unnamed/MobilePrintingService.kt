package unnamed

import com.dorlelia.pos.models.printing.CloudDevice
import com.dorlelia.pos.models.printing.SupportedPrinterModelsResponse

/**
 * Cloud (PrintNode) printing as the app uses it (MobilePrintingApplicationService): the printers
 * the account reaches and the printer models the service supports. PrintNodePrintUtility calls it
 * PrintingApplicationService, the printer settings screens IMobilePrintingApplicationService.
 */
interface MobilePrintingService {
    suspend fun getListOfDevices(): List<CloudDevice>

    suspend fun getSupportedPrinterModels(): SupportedPrinterModelsResponse
}
