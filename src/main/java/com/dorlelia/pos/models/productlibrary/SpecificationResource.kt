/*
 * Represents one product specification entry: its field group and field identifiers, display name,
 * and a string value with its type and unit.
 */
package com.dorlelia.pos.models.productlibrary

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * No field has a default or is nullable, so any absent key fails decoding.
 */
@KSerializable
data class SpecificationResource(
    @SerialName("FieldGroupId")
    val fieldGroupId: String,
    @SerialName("FieldGroup")
    val fieldGroup: String,
    @SerialName("FieldId")
    val fieldId: Int,
    @SerialName("FieldName")
    val fieldName: String,
    @SerialName("StringId")
    val stringId: String,
    @SerialName("DisplayName")
    val displayName: String,
    @SerialName("Value")
    val value: String,
    @SerialName("Type")
    val type: String,
    @SerialName("Unit")
    val unit: String
) : Serializable
