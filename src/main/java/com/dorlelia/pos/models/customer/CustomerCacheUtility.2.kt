package com.dorlelia.pos.models.customer

import com.dorlelia.pos.dataservices.CustomerDataServiceWrapper
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.SettingsStore

/**
 * Each initializer catches its own exceptions and logs them on the main dispatcher, so a failed
 * load is not thrown to the caller.
 */
object CustomerCacheUtility {
    suspend fun initializeContactMethodType(dataServiceWrapper: CustomerDataServiceWrapper) {
        coroutineScope {
            val contactMethodTypes = mutableListOf<ContactMethodType>()
            try {
                // Collect the contact method types of every known category
                getContactMethodCategories().forEach {
                    val methodTypes = dataServiceWrapper.loadContactMethodTypes(it.Id)
                    // A category that returns null adds nothing and is not treated as an error.
                    methodTypes?.let { contactMethodTypes.addAll(it) }
                }
                // Runs only after every category has loaded, so a failure in any category means
                // nothing is stored, not a partial list.
                withContext(Dispatchers.Main) {
                    storeContactMethodTypes(contactMethodTypes)
                }
            }catch (ex: Exception){
                withContext(Dispatchers.Main) {
                    logContactMethodTypesFailure()
                }
            }
        }
    }

    suspend fun initializeCountryAndRegion(dataServiceWrapper: CustomerDataServiceWrapper) {
        coroutineScope {
            try {
                val country = dataServiceWrapper.loadCountries()
                withContext(Dispatchers.Main) {
                    // A null result leaves the cached and saved countries as they were, and
                    // nothing is logged.
                    country?.let {
                        AppContext.instance.countries = country
                        // The in-memory value and the saved setting are updated in the same
                        // main-thread block, so they hold the same list.
                        SettingsStore.save(SettingType.COMPANY, Setting.Country, country.toTypedArray())
                        setCountries(country)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    logger.info("Internal Error: Failed to get country.")
                }
            }
        }
    }

    suspend fun initializeCustomerExtensionTypes(dataServiceWrapper: CustomerDataServiceWrapper) {
        coroutineScope {
            try {
                val type = dataServiceWrapper.loadCustomerExtensionTypes()
                withContext(Dispatchers.Main) {
                    type?.let {
                        AppContext.instance.customerExtensionTypes = type
                        SettingsStore.save(SettingType.COMPANY, Setting.CustomerExtensionType, type.toTypedArray())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    logger.info("Internal Error: Failed to get customer extension type.")
                }
            }
        }
    }

    suspend fun initializeCustomerTypes(dataServiceWrapper: CustomerDataServiceWrapper) {
        coroutineScope {
            try {
                val type = dataServiceWrapper.loadCustomerTypes()
                withContext(Dispatchers.Main) {
                    type?.let {
                        AppContext.instance.customerTypes = type
                        SettingsStore.save(SettingType.COMPANY, Setting.CustomerType, type.toTypedArray())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    logger.info("Internal Error: Failed to get customer type.")
                }
            }
        }
    }

}
