/*
 * Supplies the current POS device's id and name from AppContext device settings, read on
 * Dispatchers.IO, and always reports Android as the operating system.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppContext as AppContainer
import unnamed.DeviceData
import unnamed.DeviceOs
import unnamed.IProvideDeviceData

class DeviceDataProvider(): IProvideDeviceData {
    override suspend fun getDeviceData(): DeviceData = withContext(Dispatchers.IO) {
        val currentSession = AppContainer.deviceSettings
        DeviceData(
            currentSession.posDevice.Id,
            currentSession.posDevice.Name,
            DeviceOs.Android.INSTANCE,
        )
    }
}
