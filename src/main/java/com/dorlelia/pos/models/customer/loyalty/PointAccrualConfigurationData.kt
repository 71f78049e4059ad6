/*
 * Holds loyalty point accrual settings that Gson reads from either lower- or upper-case keys, with
 * every field nullable. It offers two ways to normalize them. withLegacyDefaults silently repairs
 * the data. resolve instead reports whether it was valid and swaps in defaultLegacy when it was
 * not. Both accept only the two raw strings of PointAccrualType, and keep only the numeric field
 * that matches the chosen type, nulling the other.
 */
package com.dorlelia.pos.models.customer.loyalty

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class PointAccrualConfigurationData(
    @SerializedName(value = "type", alternate = ["Type"])
    val type: String? = null,
    @SerializedName(value = "pointsPerDollarScalar", alternate = ["PointsPerDollarScalar"])
    val pointsPerDollarScalar: Int? = null,
    @SerializedName(value = "pointsPerTransaction", alternate = ["PointsPerTransaction"])
    val pointsPerTransaction: Int? = null
) : Serializable {
    /**
     * Falls back to PointsPerDollar for unknown types and fills in default values for missing fields.
     */
    fun withLegacyDefaults(): PointAccrualConfigurationData {
        // A null or unrecognized type becomes PointsPerDollar; for example "Bonus" is treated as
        // PointsPerDollar rather than rejected.
        val normalizedType = type
            ?.takeIf { value ->
                value == PointAccrualType.PointsPerDollar.raw ||
                    value == PointAccrualType.PointsPerTransaction.raw
            }
            ?: PointAccrualType.PointsPerDollar.raw

        val normalizedPointsPerTransaction = if (normalizedType == PointAccrualType.PointsPerTransaction.raw) {
            // Missing counts become 0 and negatives are clamped, so -5 yields 0.
            pointsPerTransaction?.coerceAtLeast(0) ?: 0
        } else {
            null
        }

        val normalizedPointsPerDollar = if (normalizedType == PointAccrualType.PointsPerDollar.raw) {
            // A missing scalar becomes 10, the same value defaultLegacy uses; a negative scalar is
            // kept as given here, while resolve clamps it to 0.
            pointsPerDollarScalar ?: 10
        } else {
            null
        }

        // The field not used by the chosen type is set to null, so a PointsPerTransaction result
        // never carries a stale pointsPerDollarScalar.
        return copy(
            type = normalizedType,
            pointsPerDollarScalar = normalizedPointsPerDollar,
            pointsPerTransaction = normalizedPointsPerTransaction
        )
    }

    /**
     * Validates the configuration and returns explicit validation metadata, falling back to the legacy
     * default and requesting preview suppression for malformed configurations.
     */
    fun resolve(): PointAccrualConfigurationResolution {
        // Stays null for both a missing type and an unrecognized one, so both take the invalid
        // path below.
        val resolvedType = type
            ?.takeIf { value ->
                value == PointAccrualType.PointsPerDollar.raw ||
                    value == PointAccrualType.PointsPerTransaction.raw
            }

        if (resolvedType == null) {
            // The reason embeds the original value, which reads "null" when the type was absent.
            return PointAccrualConfigurationResolution(
                configuration = defaultLegacy(),
                isValid = false,
                shouldSuppressPreview = true,
                reason = "Unknown point accrual type: $type"
            )
        }

        // In either branch, a missing matching field makes the result invalid with defaultLegacy,
        // while a present one is clamped at 0 and marked valid. For example, pointsPerTransaction
        // -3 resolves to a valid configuration with 0.
        return if (resolvedType == PointAccrualType.PointsPerTransaction.raw) {
            val perTransactionPoints = pointsPerTransaction
            if (perTransactionPoints == null) {
                PointAccrualConfigurationResolution(
                    configuration = defaultLegacy(),
                    isValid = false,
                    shouldSuppressPreview = true,
                    reason = "Missing pointsPerTransaction for PointsPerTransaction"
                )
            } else {
                PointAccrualConfigurationResolution(
                    configuration = copy(
                        type = resolvedType,
                        pointsPerDollarScalar = null,
                        pointsPerTransaction = perTransactionPoints.coerceAtLeast(0)
                    ),
                    isValid = true,
                    shouldSuppressPreview = false,
                    reason = null
                )
            }
        } else {
            val pointsPerDollarFactor = pointsPerDollarScalar
            if (pointsPerDollarFactor == null) {
                PointAccrualConfigurationResolution(
                    configuration = defaultLegacy(),
                    isValid = false,
                    shouldSuppressPreview = true,
                    reason = "Missing pointsPerDollarScalar for PointsPerDollar"
                )
            } else {
                PointAccrualConfigurationResolution(
                    configuration = copy(
                        type = resolvedType,
                        pointsPerDollarScalar = pointsPerDollarFactor.coerceAtLeast(0),
                        pointsPerTransaction = null
                    ),
                    isValid = true,
                    shouldSuppressPreview = false,
                    reason = null
                )
            }
        }
    }

    companion object {
        /**
         * Builds a new instance on each call: PointsPerDollar with a scalar of 10 and no
         * per-transaction value.
         */
        fun defaultLegacy(): PointAccrualConfigurationData {
            return PointAccrualConfigurationData(
                type = PointAccrualType.PointsPerDollar.raw,
                pointsPerDollarScalar = 10,
                pointsPerTransaction = null
            )
        }
    }
}
