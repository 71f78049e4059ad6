/*
 * Holds one customer extension value, serializable through kotlinx.serialization (UUIDs via
 * UUIDSerializer) and java.io. compare finds this extension's Id in a list using the equals below,
 * which ignores ExtensionType, and validate flags a blank Value.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.MessageDisplay
import unnamed.StringUtils

@Serializable
data class CustomerExtension(
	@Serializable(with = UUIDSerializer::class)
	var Id: UUID? = UUID(0, 0),
	var Value: String?,
	@Serializable(with = UUIDSerializer::class)
	var CustomerId: UUID = UUID(0, 0),
	var ExtensionTypeId: Int = 0,
	var ExtensionType: String = "") : java.io.Serializable {
	// 0 = same Id and equal, 1 = same Id but changed, 2 = no extension with this Id
	fun compare(extensions: List<CustomerExtension>?): Int {
		if (extensions == null)
			return 2;

		var extension: CustomerExtension?
		for (i in 0 until extensions.size) {
			extension = extensions[i]
			// A null Id never matches, so it and a null list both give 2; the first element with
			// an equal Id decides between 0 and 1.
			if (Id != null && Id == extension.Id) {
				if (!this.equals(extension))
					return 1
				return 0
			}
		}
		return 2
	}

	// ExtensionType is not part of equality
	override fun equals(other: Any?): Boolean {
		if (other !is CustomerExtension)
			return false

		return (Id == other.Id &&
				CustomerId == other.CustomerId &&
				ExtensionTypeId == other.ExtensionTypeId &&
				StringUtils.equalsNullSafe(Value, other.Value))
	}

	override fun hashCode(): Int {
		// Mixes the same four fields that equals compares, so equal objects get equal hashes.
		var hash = Id?.hashCode() ?: 0
		hash = (hash * 31) + (Value?.hashCode() ?: 0)
		hash = (hash * 31) + CustomerId.hashCode()
		hash = (hash * 31) + ExtensionTypeId
		return hash
	}

	override fun toString(): String {
		return "CustomerExtension(Id=$Id, Value=$Value, CustomerId=$CustomerId, ExtensionTypeId=$ExtensionTypeId, ExtensionType=$ExtensionType)"
	}

	fun validate(): String {
		if (StringUtils.isBlank(Value))
			// The message is labelled with ExtensionType; an empty string returned below means the
			// value passed.
			return MessageDisplay.joinMessages("", ExtensionType + " is empty.")

		return ""
	}
}
