/*
 * Multiplies a value by 1000 when the code matches unitCode and returns any other value unchanged,
 * so 2.5 becomes 2500.
 */
package unnamed;

import java.math.BigDecimal;

public final class ThousandScaleConverter implements UnitConverter {
    public final BigDecimal factor = new BigDecimal(1000);
    public final byte unitCode = 103;

    @Override
    public final BigDecimal convert(int i, BigDecimal bigDecimal) {
        if (i != this.unitCode) {
            return bigDecimal;
        }
        BigDecimal multiply = bigDecimal.multiply(this.factor);
        multiply.getClass();
        return multiply;
    }
}
