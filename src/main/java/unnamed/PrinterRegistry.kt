package unnamed

import com.dorlelia.pos.models.printing.IPOSPrinter
import java.util.Hashtable
import java.util.UUID

/**
 * The printers set up on this device, keyed by printer id, as the device settings hold them.
 */
class PrinterRegistry {
    fun getCurrentRegistry(): Hashtable<UUID, IPOSPrinter> = AppContext.deviceSettings.getPrinters()
}
