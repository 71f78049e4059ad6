package unnamed

/**
 * Gives the store's sellable hours today and yesterday from the location's product sales schedule
 * (SellableHoursInfoProvider).
 */
interface ISellableHoursInfoSource {
    suspend fun getSellableHoursInfo(): SellableHoursInfo
}
