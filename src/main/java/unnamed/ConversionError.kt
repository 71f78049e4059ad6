package unnamed

import kotlin.uuid.Uuid

/**
 * Why a line item's amount could not be converted into a gauge's amount (the line then counts
 * zero on the gauge): the product lacks the measurement field (specification) or the cannabinoid
 * the conversion reads, or the field is in another unit than the conversion expects.
 */
sealed class ConversionError : GaugeMessage.Error()

/** The line's product has no specification whose name contains the conversion's field name. */
data class MeasurementFieldMissingError(
    @JvmField val fieldName: String,
    @JvmField val productName: String,
    @JvmField val catalogId: Uuid,
) : ConversionError()

/** The line's package has no cannabinoid of the conversion's name. */
data class KnownFieldMissingError(
    @JvmField val fieldName: String,
    @JvmField val productName: String,
    @JvmField val catalogId: Uuid,
) : ConversionError()

/** The field's unit (found; null when it has none) is not the conversion's unit (expected). */
data class UnitMismatchError(
    @JvmField val catalogId: Uuid,
    @JvmField val expectedUnit: String,
    @JvmField val foundUnit: String?,
    @JvmField val productName: String,
) : ConversionError()
