package unnamed

/**
 * Told when a scanned ID could not be turned into a customer intake (the barcode did not parse).
 */
interface CustomerIntakeListener {
    fun onIntakeFailed(exception: Exception)
}
