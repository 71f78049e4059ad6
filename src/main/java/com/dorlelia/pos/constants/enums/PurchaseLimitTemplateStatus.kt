package com.dorlelia.pos.constants.enums

/**
 * How the location's purchase limit template last loaded (PurchaseLimitConfigCacheItem stores it,
 * DeviceSettings reads it back): refreshed, never loaded, kept from before after a failed refresh,
 * or fetched but not parsable.
 */
enum class PurchaseLimitTemplateStatus {
    Refreshed,
    NotInitialized,
    FailedToRefresh,
    FailedToParse,
}
