package unnamed

import java.math.BigDecimal

/**
 * Converts a quantity given in a unit (by unit id) to base units, as the product availability
 * mapping needs (see ThousandScaleConverter, which scales unit 103 by 1000).
 */
interface UnitConverter {
    fun convert(unitId: Int, value: BigDecimal): BigDecimal
}
