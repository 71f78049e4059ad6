package unnamed

import com.dorlelia.pos.models.devices.POSDevice

/** The device this app runs as (BackgroundImageGallery reads it through the companion). */
class DeviceContext {
    companion object {
        /** The signed-in device (AppContext's current device). */
        @JvmStatic
        fun getCurrentDevice(): POSDevice = AppContext.deviceProvider.getCurrentDevice()
    }
}
