package unnamed

/**
 * A scan to match against the lines of the order being confirmed (ConfirmOrderDialog builds it,
 * BarcodeLineMatcher reads it): the scanned code, whether GS1 codes must match strictly (the
 * StrictGS1Matching location setting), when the scan happened (the reference its event carries) and
 * who scanned.
 */
data class ExposureRequest(
    @JvmField val source: SkuBase,
    @JvmField val strict: Boolean,
    @JvmField val reference: String,
    @JvmField val user: BatchHeader,
)
