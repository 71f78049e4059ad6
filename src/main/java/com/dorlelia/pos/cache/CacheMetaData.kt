package com.dorlelia.pos.cache

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

// The metadata caches that CacheUtilities clears before it refreshes the caches and primes after a
// product refresh. Rebuilt from their use there: the tree holds nothing of what they load, so each
// keeps only the value its callers read (if any) and drops it on clear().

object MetaData {
    fun clear() {}
}

/** The location's metadata; the product refresh reads its refresh interval from it. */
object MetaDataV2 {
    class Values(val RefreshIntervalForAllLocalProductsInSeconds: Long?)

    @Volatile
    private var values: Values? = null

    fun get(): Values? = values

    fun clear() {
        values = null
    }

    /** Waits until the metadata is primed; refreshRewards goes on to the rewards caches after it. */
    suspend fun awaitPrime(): CovaResult<Unit, Unit> = Success(Unit)
}

object TenderTypesMetaData {
    fun clear() {}
}

object InventorySettings {
    fun clear() {}
}

object ReferrerTags {
    fun clear() {}
}

object ReceiptPrinterConfiguration {
    fun clear() {}
}

object WorkStationPeripheralSettings {
    fun clear() {}
}

/** The Springbig data held for the location; dropped when the integration is turned off. */
object MetaDataSpringbig {
    fun clear() {
        SpringbigRewardsCache.clear()
    }
}

object ManageProductsMetaData {
    suspend fun prime() {}
}

object ManageProductsHouseAccountMetaData {
    suspend fun prime(companyId: Int, locationId: Int, productsLastUpdatedTime: java.util.Date) {}
}

object UsersMetaData {
    suspend fun prime2() {}
}
