package unnamed

import java.util.UUID

/**
 * The device's chosen printer as the refund checkout reads it for its receipt's print request
 * (AppContext.printerDevice, as the other receipt print requests pass it).
 */
object AppContextHolder {
    @JvmStatic
    val context: UUID
        // The refund checkout requires a chosen printer (Objects.requireNonNull): none throws.
        get() = AppContext.printerDevice!!
}
