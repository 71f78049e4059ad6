package unnamed

/**
 * The signed-in device's data (its id, name and OS) that new carts carry.
 */
interface IProvideDeviceData {
    suspend fun getDeviceData(): DeviceData
}
