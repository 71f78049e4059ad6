package unnamed

/**
 * Numbers the receipts of new carts; the cart commands hand it on to where carts are created
 * (createCart), which records the number as the reference of the cart's Created entry.
 */
interface ReceiptNumberGenerator {
    fun generate(device: DeviceData, createdAt: OffsetInstant): String
}
