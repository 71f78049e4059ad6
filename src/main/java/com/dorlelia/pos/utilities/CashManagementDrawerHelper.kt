package com.dorlelia.pos.utilities

import com.dorlelia.pos.models.devices.POSDevice
import kotlinx.coroutines.coroutineScope
import unnamed.AppContext
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class CashManagementDrawerHelper {

    /**
     * A null device does nothing and gives callers no signal that no drawer was opened.
     */
    suspend fun openDrawerIfApplicable(device: POSDevice?) {
        if (device != null) {
            openDrawer(device)
        }
    }

    suspend fun openDrawer(device: POSDevice) {
        device.openCashDrawer()
    }

}

fun composeIOpenCashDrawer(): IOpenCashDrawer = object : IOpenCashDrawer {

    // Opens the drawer of the active device; any error is reported as a failure.
    override suspend fun open() = coroutineScope {
        try {
            val drawerHelper = CashManagementDrawerHelper()
            // With no active device, !! throws NullPointerException, which the catch below turns
            // into Failure.
            val device: POSDevice = AppContext.getActivePosDevice()!!
            drawerHelper.openDrawer(device)
            Success(Unit)
        } catch (ex: Exception) {
            Failure(Unit)
        }
    }

}
