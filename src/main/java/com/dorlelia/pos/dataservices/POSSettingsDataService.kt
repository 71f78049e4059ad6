/*
 * Loads POS settings for one entity of the current company. getSettingsForEntity first fetches
 * every setting in one request and keeps those whose key maps to a POSSettingType. Then, for each
 * type in SettingTypes.all that is still missing, it asks for that type's current value one at a
 * time. The map holds three states per type: a SettingValue, SettingState.MarkerObject when the
 * service returned nothing, and null when that fetch failed with a POSException. getDefaultSetting
 * is a separate single request.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.settings.POSSetting
import com.dorlelia.pos.models.settings.POSSettingType

import java.util.HashMap

import unnamed.ApiRequest
import unnamed.IPOSSettingsDataService
import unnamed.SettingState
import unnamed.SettingTypes
import unnamed.SettingValue
import unnamed.ServiceConfig
import unnamed.MessageFormatter.joinUrl

internal class POSSettingsDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IPOSSettingsDataService {
    companion object {}

    override suspend fun getSettingsForEntity(entityId: Int): MutableMap<POSSettingType, SettingState?> {
        val allValues: MutableMap<POSSettingType, SettingState?> = HashMap()
        val companyId = companyEntityId
        val settingsUrl = joinUrl(_baseURL, String.format("/companies(%s)/entities(%s)/settings", companyId, entityId))
        val toGetAll: ApiRequest<Array<POSSetting>> = ApiRequest(settingsUrl, 0, Array<POSSetting>::class.java)
        // This bulk call has no catch, so a POSException here reaches the caller, unlike the
        // per-type fetches below.
        val allSettings = awaitSuspending(toGetAll, this)
        for (setting in allSettings) {
            try {
                // fromString throws IllegalArgumentException for unknown keys; a key seen twice
                // keeps the later setting.
                val settingType = POSSettingType.fromString(setting.settingKey)
                allValues[settingType] = SettingValue(setting)
            } catch (error: IllegalArgumentException) {
                //filters out types we have not defined
            }
        }
        for (posSettingType in SettingTypes.all) {
            // Types already filled by the bulk fetch cost no extra request.
            if (allValues.containsKey(posSettingType)) {
                continue
            }
            try {
                // The type's toString forms the path segment, so for entity 7 the URL ends in
                // "/entities(7)/settings/<type>/current".
                val settingUrl = "$settingsUrl/$posSettingType/current" //in case we missed any

                // The cast makes the response class nullable, so an empty response arrives as null
                // instead of failing.
                val one: ApiRequest<POSSetting?> = ApiRequest<POSSetting?>(settingUrl, 0, POSSetting::class.java as Class<POSSetting?>)
                val settingValue = awaitSuspending(one, this)
                if (settingValue != null) {
                    allValues[posSettingType] = SettingValue(settingValue)
                } else {
                    allValues[posSettingType] = SettingState.MarkerObject
                }
            } catch (posException: POSException) {
                logger.error("Failed to get PosSettings [" + posSettingType.name + "], " + posException.message)
                // Null marks a failed fetch, kept apart from MarkerObject, which marks a missing
                // value.
                allValues[posSettingType] = null
            }
        }
        return allValues
    }

    /**
     * The company's default POS setting (the location keeps its value, see Setting.DefaultSetting),
     * under the company's settings as the entity settings above are; null when the service has none.
     */
    suspend fun getDefaultSetting(): POSSetting? {
        // Only the company id is used here, with no entity segment.
        val settingUrl = joinUrl(_baseURL, String.format("/companies(%s)/settings/default", companyEntityId))
        val request: ApiRequest<POSSetting?> = ApiRequest<POSSetting?>(settingUrl, 0, POSSetting::class.java as Class<POSSetting?>)
        return awaitSuspending(request, this)
    }
}
