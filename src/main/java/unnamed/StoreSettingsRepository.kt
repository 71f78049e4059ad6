package unnamed

import com.dorlelia.pos.utilities.settings.location.LocationSettings

/**
 * The store settings repository (binding 38, RepositoryModule.provideStoreSettingsRepository) over
 * the store settings API and the location's stored settings; the graph hands it to the customer
 * application service as its ISettingsDataService.
 */
class StoreSettingsRepository(private val storeSettingsApi: StoreSettingsApi, private val localStoreSettings: LocationSettings) : ISettingsDataService
