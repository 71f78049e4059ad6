package com.dorlelia.pos.utilities

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.devices.POSDevice

internal class CashManagementDrawerHelper {
    @Throws(POSException::class)
    suspend fun openDrawerIfApplicable(device: POSDevice): Boolean {

        if (device.ConnectedDrawerId == null) {
            return false
        }

        val pgCashDrawers = AppContainer.instance.getCashDrawers()
        // An id the container doesn't know returns false instead of throwing.
        if (!pgCashDrawers.containsKey(device.ConnectedDrawerId)) {
            return false
        }

        openDrawer(device)
        return true
    }

    companion object {
        @Throws(POSException::class)
        suspend fun openDrawer(device: POSDevice) {
            var iPOSPrinters = AppContainer.instance.getCashDrawers()[device.ConnectedDrawerId]
            // A missing drawer or printer utility makes this a silent no-op.
            iPOSPrinters?.printerUtility?.OpenCashDrawer()
        }
    }
}
