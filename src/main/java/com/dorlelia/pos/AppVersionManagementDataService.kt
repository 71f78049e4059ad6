package com.dorlelia.pos

import java.io.Serializable

class AppVersionManagementDataService {

    data class Location(
        val latitude: Double,
        val longitude: Double,
    ) : Serializable

    data class HardwareConfiguration(
        val hardware: String,
        val type: String,
        val usage: String,
        val model: String,
        val manufacturer: String,
    ) : Serializable

    data class DeviceInfo(
        val appVersion: String,
        val deviceId: Int,
        val deviceTimeUtc: String,
        val osVersion: String,
        val deviceModel: String,
        val deviceManufacturer: String,
        val location: Location,
        val hardwareConfiguration: List<HardwareConfiguration>,
        val featureFlags: List<String>
    ) : Serializable

    /**
     * Fully qualified because the imported Serializable is the java.io interface. Behaviour is
     * nullable but has no default, so decoded JSON must still carry the key (null allowed) unless
     * the Json instance turns off explicitNulls.
     */
    @kotlinx.serialization.Serializable
    data class Option(
        val type: String,
        val message: String,
        val behaviour: Behaviour?
    ) : Serializable

    @kotlinx.serialization.Serializable
    data class Behaviour(
        val type: String,
        val hyperlink: String,
    ) : Serializable

    @kotlinx.serialization.Serializable
    data class Action(
        val type: String,
        val title: String,
        val message: String,
        val options: List<Option>
    ) : Serializable

    /**
     * Neither field has a default, so decoding fails when actions or featureFlags is missing.
     */
    @kotlinx.serialization.Serializable
    data class AppVersionManagementResponse(
        val actions: List<Action>,
        val featureFlags: List<String>
    ) : Serializable
}
