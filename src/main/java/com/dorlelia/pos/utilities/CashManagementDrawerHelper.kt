package com.dorlelia.pos.utilities

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.devices.POSDevice
import kotlinx.coroutines.coroutineScope
import unnamed.AppContext
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class CashManagementDrawerHelper {

    /**
     * A device with no connected drawer, or one the container doesn't know, opens nothing and
     * gives false.
     */
    @Throws(POSException::class)
    suspend fun openDrawerIfApplicable(device: POSDevice): Boolean {

        if (device.ConnectedDrawerId == null) {
            return false
        }

        val pgCashDrawers = AppContext.deviceSettings.getPrinters()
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
            var iPOSPrinters = AppContext.deviceSettings.getPrinters()[device.ConnectedDrawerId]
            // A missing drawer or printer utility makes this a silent no-op.
            iPOSPrinters?.printerUtility?.OpenCashDrawer()
        }
    }
}

fun composeIOpenCashDrawer(): IOpenCashDrawer = object : IOpenCashDrawer {

    // Opens the drawer of the active device; any error is reported as a failure.
    override suspend fun open() = coroutineScope {
        try {
            // With no active device, !! throws NullPointerException, which the catch below turns
            // into Failure.
            val device: POSDevice = AppContext.getActivePosDevice()!!
            CashManagementDrawerHelper.openDrawer(device)
            Success(Unit)
        } catch (ex: Exception) {
            Failure(Unit)
        }
    }

}
