package com.dorlelia.pos.cache

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.IDeviceDataService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.persistence.room.caching.RoomCachingDatabase
import unnamed.AppContext
import unnamed.CacheItem
import unnamed.SalesServiceLocator

// Cache items that CacheUtilities builds with no arguments and runs in its second batch.

/**
 * The POS device's record: fetched again as at sign-in, so changes made on the server (name,
 * location, deactivation) reach the app. A device the server reports inactive is cleared from the
 * device settings, as sign-in does.
 */
class DeviceCacheItem : CacheItem() {
    override suspend fun initialize() {
        val deviceSettings = AppContext.deviceSettings
        // Before activation there is no device to refresh.
        val saved = deviceSettings.posDevice ?: return
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val deviceService = graph.deviceDataServiceProvider.get() as IDeviceDataService
        try {
            // A null answer (an invalid id, or a server error the data service treats as one)
            // keeps the saved record.
            val device = deviceService.GetDeviceSync(saved.Id) ?: return
            deviceSettings.posDevice = if (device.isActive) device else null
        } catch (e: POSException) {
            handleError(e)
        }
    }
}

/**
 * The customers' cache: customers opened on this device are kept in the caching database; each
 * refresh trims it to the most recently updated ones.
 */
class CustomerCacheItem : CacheItem() {
    override suspend fun initialize() {
        // The database is built by the app module before the caches run; without it there is no
        // cache to trim.
        RoomCachingDatabase.INSTANCE?.getCustomerDao()?.deleteSyncEntries()
    }
}
