package unnamed

import java.util.UUID

/**
 * The device's chosen printer as the refund checkout reads it for its receipt's print request
 * (AppContext.printerDevice, as the other receipt print requests pass it).
 */
object AppContextHolder {
    @JvmStatic
    val context: UUID?
        get() = AppContext.printerDevice
}
