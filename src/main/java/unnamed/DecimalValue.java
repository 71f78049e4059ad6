package unnamed;

import java.math.BigDecimal;

/**
 * Wraps a BigDecimal; with no equals or hashCode override, instances compare by identity.
 */
public final class DecimalValue {
   public final BigDecimal value;

   public DecimalValue(BigDecimal value) {
      this.value = value;
   }
}
