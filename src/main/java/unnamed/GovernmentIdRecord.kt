package unnamed

import java.util.Date

/** The government id (driver's licence) of a stored cart's customer: its expiry and number. */
data class GovernmentIdRecord(
    @JvmField val expiryDate: Date?,
    @JvmField val governmentIdNumber: String?,
)
