package unnamed

import java.util.UUID

/** A row of the caching database's `vendors` table: one vendor of one product. */
data class VendorSnapshot(
    val vendorId: Int,
    val vendorName: String,
    val catalogId: UUID,
    val createdDuringPreviousUpdate: Boolean,
)
