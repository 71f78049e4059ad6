package unnamed

import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataDto

/**
 * The signed-in device's data (user, company, device, settings, locations) for new carts; null
 * before the settings are loaded.
 */
interface IProvideDeviceData {
    suspend fun getDeviceData(): DeviceDataDto?
}
