package unnamed

/**
 * The receipt numbers of new carts (CartModule.provideCartExtras): the device's id, then the
 * creation time in epoch milliseconds, so two carts of one device never share a number.
 */
class CartExtras : ReceiptNumberGenerator {
    override fun generate(device: DeviceData, createdAt: OffsetInstant): String =
        "${device.deviceId}-${createdAt.instant.toEpochMilliseconds()}"
}
