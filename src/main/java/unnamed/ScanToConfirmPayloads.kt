package unnamed

/**
 * The JSON form in which the cart's "ScanToConfirmMetrics" entry is stored (CartMappers encodes
 * a TraceBatch into it and decodes it back): the employee (headerId, headerName), whether the
 * check was completed and one span per line.
 */
data class BatchPayload(
    @JvmField val headerId: Int,
    @JvmField val headerName: String?,
    @JvmField val completed: Boolean,
    @JvmField val spans: ArrayList<SpanPayload>,
)

/** One line of a stored scan-to-confirm check: the line, its scans and its skip (null when not skipped). */
data class SpanPayload(
    @JvmField val lineItem: LineItemDto,
    @JvmField val scans: ArrayList<ScanToConfirmScanDto>,
    @JvmField val skip: ScanToConfirmSkip2?,
)

/** A stored scan-to-confirm line: its id, SKU, name, brand, category, quantity and price (plain text, no exponent). */
data class LineItemDto(
    @JvmField val id: String,
    @JvmField val sku: String?,
    @JvmField val name: String,
    @JvmField val brand: String?,
    @JvmField val category: String?,
    @JvmField val quantity: QuantityDto,
    @JvmField val price: String?,
)

/** A stored quantity: kind "Each" with a count, or "Gram" with a weight as plain text. */
data class QuantityDto(
    @JvmField val kind: String,
    @JvmField val count: Int?,
    @JvmField val weight: String?,
)
