package com.dorlelia.pos.utilities.printing

import java.util.UUID
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.ExecutorHolder

suspend fun PrinterGateway.getConnectedStatusForPrinter(printerID: UUID): PrinterConnectionStatus {
    return withContext(ExecutorHolder.secondaryExecutor) {
        // A printer ID missing from device settings reports Disconnected without asking the
        // printer helper.
        val printer = AppContext.deviceSettings.printers[printerID]
            ?: return@withContext PrinterConnectionStatus.Disconnected
        printerHelper.getConnectionStatusForPrinter(printer)
    }
}
