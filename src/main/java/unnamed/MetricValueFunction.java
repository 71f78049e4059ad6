/*
 * Kotlin Function0 that reads a fresh value from owner.metrics on each invoke and picks it by
 * mode: 0 gives primaryValue, 1 gives secondaryValue, and any other mode gives upperBound minus
 * lowerBound as a float.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class MetricValueFunction implements Function0 {
    public final MetricsHolder owner;
    public final byte mode;

   public MetricValueFunction(MetricsHolder owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            return this.owner.metrics.primaryValue();
         case 1:
            return this.owner.metrics.secondaryValue();
         default:
            return (float) (this.owner.metrics.upperBound() - this.owner.metrics.lowerBound());
      }
   }
}
