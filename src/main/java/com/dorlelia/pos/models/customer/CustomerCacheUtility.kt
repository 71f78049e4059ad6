package com.dorlelia.pos.models.customer

import com.dorlelia.pos.dataservices.CustomerDataServiceWrapper
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContainer
import unnamed.ExecutorHolder
import unnamed.SettingsStore

object CustomerCacheUtility {
    fun initializeAddressType(wrapper: CustomerDataServiceWrapper) {
        // Fire-and-forget: returns before loading finishes, and the new scope is never cancelled,
        // so the caches fill later.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val addressTypeList = wrapper.loadAddressTypes()
                // Loading runs on IO, while filtering and publishing run on this dispatcher. The
                // downward loop keeps unvisited indices valid after each removeAt, and an empty
                // list skips it.
                withContext(ExecutorHolder.dispatcher) {
                    // Remove address types with id 1.
                    addressTypeList.lastIndex.takeIf { it >= 0 }?.downTo(0)?.forEach { i ->
                        if (addressTypeList[i].Id == 1) addressTypeList.removeAt(i)
                    }
                    AppContainer.appContext.addressTypes = addressTypeList
                    SettingsStore.set(SettingType.COMPANY, Setting.AddressType, addressTypeList.toTypedArray())
                    _addressTypes = addressTypeList
                }
            } catch (e: Exception) {
                // A failure is only logged, and previously cached values stay in place.
                withContext(ExecutorHolder.dispatcher) {
                    logger.info("Internal Error: Failed to get address type.")
                }
            }
        }
    }

    fun initializeContactMethodCategory(wrapper: CustomerDataServiceWrapper) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val contactMethodCategoryList = wrapper.loadContactMethodCategories()
                withContext(ExecutorHolder.dispatcher) {
                    // A null result leaves the caches untouched and never loads contact method
                    // types.
                    contactMethodCategoryList?.let {
                        AppContainer.appContext.contactMethodCategories = it
                        SettingsStore.set(SettingType.COMPANY, Setting.ContactMethodCategory, it.toTypedArray())
                        _contactMethodCategories = it
                        // Types load only after categories succeed, in their own coroutine, so a
                        // type failure keeps the stored categories.
                        initializeContactMethodType(wrapper)
                    }
                }
            } catch (e: Exception) {
                withContext(ExecutorHolder.dispatcher) {
                    logger.info("Internal Error: Failed to get contact method category.")
                }
            }
        }
    }

    fun initializeContactMethodType(wrapper: CustomerDataServiceWrapper) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val contactMethodTypeList = wrapper.loadContactMethodTypes()
                withContext(ExecutorHolder.dispatcher) {
                    // An empty result keeps the earlier cached types.
                    if (contactMethodTypeList.isNotEmpty()) {
                        AppContainer.appContext.contactMethodTypes = contactMethodTypeList
                        SettingsStore.set(SettingType.COMPANY, Setting.ContactMethodType, contactMethodTypeList.toTypedArray())
                        _contactMethodTypes = contactMethodTypeList
                    }
                }
            } catch (e: Exception) {
                withContext(ExecutorHolder.dispatcher) {
                    logger.info("Internal Error: Failed to get contact method type.")
                }
            }
        }
    }
}
