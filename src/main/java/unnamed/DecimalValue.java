package unnamed;

import java.math.BigDecimal;

/**
 * Wraps a BigDecimal; with no equals or hashCode override, instances compare by identity.
 */
public final class DecimalValue {
   /** The zero amount (a balance that holds nothing). */
   public static final DecimalValue ZERO = new DecimalValue(BigDecimal.ZERO);

   public final BigDecimal value;

   public DecimalValue(BigDecimal value) {
      this.value = value;
   }
}
